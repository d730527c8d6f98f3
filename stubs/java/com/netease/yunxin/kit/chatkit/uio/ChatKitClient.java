// Stand-in for the NetEase XKit chat kit (renamed copy "uio"): global chat settings and the custom message types.
package com.netease.yunxin.kit.chatkit.uio;

import com.netease.yunxin.kit.chatkit.uio.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;
import com.netease.yunxin.kit.locationkit.MessageMapImpl;
import com.netease.yunxin.kit.locationkit.PageMapImpl;

import java.util.HashMap;
import java.util.Map;

public class ChatKitClient {
    private static ChatUIConfig chatUIConfig;
    private static PageMapImpl pageMapProvider;
    private static MessageMapImpl messageMapProvider;
    private static final Map<Integer, Class<? extends CustomAttachment>> customAttach = new HashMap<>();
    private static final Map<Integer, Class<? extends ChatBaseMessageViewHolder>> customViewHolder = new HashMap<>();

    public static void setChatUIConfig(ChatUIConfig config) {
        chatUIConfig = config;
    }

    public static ChatUIConfig getChatUIConfig() {
        return chatUIConfig;
    }

    public static void setPageMapProvider(PageMapImpl provider) {
        pageMapProvider = provider;
    }

    public static void setMessageMapProvider(MessageMapImpl provider) {
        messageMapProvider = provider;
    }

    public static void addCustomAttach(int type, Class<? extends CustomAttachment> attachClass) {
        customAttach.put(type, attachClass);
    }

    public static Class<? extends CustomAttachment> getCustomAttach(int type) {
        return customAttach.get(type);
    }

    public static void addCustomViewHolder(int type, Class<? extends ChatBaseMessageViewHolder> holderClass) {
        customViewHolder.put(type, holderClass);
    }

    public static Class<? extends ChatBaseMessageViewHolder> getCustomViewHolder(int type) {
        return customViewHolder.get(type);
    }
}
