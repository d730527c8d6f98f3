// Stand-in for the NetEase XKit chat kit (renamed copy "uio"): what the app customises in the chat page.
package com.netease.yunxin.kit.chatkit.uio;

import com.netease.yunxin.kit.chatkit.uio.view.message.MessageProperties;
import com.netease.yunxin.kit.chatkit.uio.view.popmenu.IChatPopMenu;

public class ChatUIConfig {
    public IChatViewCustom chatViewCustom;
    public MessageProperties messageProperties;
    public IChatPopMenu chatPopMenu;
    public IChatInputMenu chatInputMenu;
}
