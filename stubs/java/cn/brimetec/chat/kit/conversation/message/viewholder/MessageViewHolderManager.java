// Stand-in for the Wildfire UI kit (app's fork): which view holder and layouts show each kind of message content.
package cn.brimetec.chat.kit.conversation.message.viewholder;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.wildfirechat.message.MessageContent;

public class MessageViewHolderManager {
    private static final MessageViewHolderManager INSTANCE = new MessageViewHolderManager();

    public static class Entry {
        public final Class<? extends MessageContent> contentClass;
        public final Class<? extends NormalMessageContentViewHolder> holderClass;
        public final int sendLayout;
        public final int receiveLayout;

        Entry(Class<? extends MessageContent> contentClass, Class<? extends NormalMessageContentViewHolder> holderClass, int sendLayout, int receiveLayout) {
            this.contentClass = contentClass;
            this.holderClass = holderClass;
            this.sendLayout = sendLayout;
            this.receiveLayout = receiveLayout;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    public static MessageViewHolderManager getInstance() {
        return INSTANCE;
    }

    /** The content class comes from the holder's @MessageContentType; a later registration replaces an earlier one. */
    public void registerMessageViewHolder(Class<? extends NormalMessageContentViewHolder> holderClass, int sendLayout, int receiveLayout) {
        MessageContentType type = holderClass.getAnnotation(MessageContentType.class);
        if (type == null) {
            throw new IllegalArgumentException(holderClass.getName() + " has no @MessageContentType");
        }
        int index = indexOf(type.value());
        Entry entry = new Entry(type.value(), holderClass, sendLayout, receiveLayout);
        if (index < 0) {
            entries.add(entry);
        } else {
            entries.set(index, entry);
        }
    }

    /** Index of the entry for this content class, or -1. */
    public int indexOf(Class<? extends MessageContent> contentClass) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).contentClass == contentClass) {
                return i;
            }
        }
        return -1;
    }

    public Entry get(int index) {
        return entries.get(index);
    }
}
