// Stand-in for the NetEase XKit chat kit (renamed copy "uio"): changes the chat view once it is built.
package com.netease.yunxin.kit.chatkit.uio;

import com.netease.yunxin.kit.chatkit.uio.view.ChatView;

public interface IChatViewCustom {
    void customizeChatLayout(ChatView chatView);
}
