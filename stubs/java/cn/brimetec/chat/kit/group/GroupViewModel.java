// Stand-in for the Wildfire UI kit (app's fork): group data for the kit's screens.
package cn.brimetec.chat.kit.group;

import androidx.lifecycle.ViewModel;

import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.remote.ChatManager;

public class GroupViewModel extends ViewModel {

    /** Null for a group the client does not know. */
    public GroupInfo getGroupInfo(String groupId, boolean refresh) {
        return ChatManager.Instance().getGroupInfo(groupId, refresh);
    }
}
