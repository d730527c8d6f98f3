// Stand-in for the Wildfire UI kit (app's fork): where the kit keeps the client, set by WfcUIKit.init.
package cn.brimetec.chat.kit;

import cn.wildfirechat.remote.ChatManager;

public class ChatManagerHolder {
    public static ChatManager gChatManager;
}
