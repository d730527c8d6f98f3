// Stand-in for the Wildfire IM client SDK: gives the portrait of a user who has none.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.UserInfo;

public interface DefaultPortraitProvider {
    String userDefaultPortrait(UserInfo userInfo);
}
