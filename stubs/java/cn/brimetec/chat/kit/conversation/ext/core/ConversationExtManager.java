// Stand-in for the Wildfire UI kit (app's fork): the chat's extension menu entries (the fork's own ReplayExt among them).
package cn.brimetec.chat.kit.conversation.ext.core;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.brimetec.chat.kit.conversation.ext.ReplayExt;
import cn.wildfirechat.model.Conversation;

public class ConversationExtManager {
    private static final ConversationExtManager INSTANCE = new ConversationExtManager();

    private final List<Class<? extends ConversationExt>> exts = new ArrayList<>();

    private ConversationExtManager() {
        registerExt(ReplayExt.class);
    }

    public static ConversationExtManager getInstance() {
        return INSTANCE;
    }

    public void registerExt(Class<? extends ConversationExt> clazz) {
        exts.add(clazz);
    }

    /** The entries shown in this conversation, bound to it, by priority. */
    public List<ConversationExt> getConversationExts(FragmentActivity activity, Conversation conversation) {
        List<ConversationExt> list = new ArrayList<>();
        for (Class<? extends ConversationExt> clazz : exts) {
            ConversationExt ext;
            try {
                ext = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(clazz.getName(), e);
            }
            if (!ext.filter(conversation)) {
                ext.onBind(activity, conversation);
                list.add(ext);
            }
        }
        Collections.sort(list, (a, b) -> Integer.compare(a.priority(), b.priority()));
        return list;
    }
}
