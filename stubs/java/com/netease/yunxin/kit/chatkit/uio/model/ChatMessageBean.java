// Stand-in for the NetEase XKit chat kit (renamed copy "uio"): one row of the message list.
package com.netease.yunxin.kit.chatkit.uio.model;

import com.netease.yunxin.kit.corekit.im.model.IMMessageInfo;

public class ChatMessageBean {
    private final IMMessageInfo messageData;

    public ChatMessageBean(IMMessageInfo messageData) {
        this.messageData = messageData;
    }

    public IMMessageInfo getMessageData() {
        return messageData;
    }
}
