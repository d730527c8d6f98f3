// Stand-in for the Wildfire IM client SDK: told when friends or friend requests change.
package cn.wildfirechat.remote;

import java.util.List;

public interface OnFriendUpdateListener {
    void onFriendListUpdate(List<String> newFriends);

    /** newRequests: uids of the users whose requests came in. */
    void onFriendRequestUpdate(List<String> newRequests);
}
