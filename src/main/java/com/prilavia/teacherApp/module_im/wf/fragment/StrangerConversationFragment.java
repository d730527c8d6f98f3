/*
 * Reuses ConversationListFragment's list, lifecycle and reload on new messages, and overrides only
 * loadConversations so stranger single chats are listed one by one instead of merged. It is also
 * an EventBus subscriber from onCreate to onDestroy. When the all-read event arrives, it clears
 * the unread status of every stranger conversation in the chat manager and then reloads.
 */
package com.prilavia.teacherApp.module_im.wf.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.remote.ChatManager;

import com.prilavia.teacherApp.module_im.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The single chats with users who are not friends (the Stranger entry of ConversationListFragment).
 * MessageEvent type 6 (StrangerActivity's "all read") clears their unread counts.
 */
public class StrangerConversationFragment extends ConversationListFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super so the EventBus subscription has the same lifetime as the message
        // listener; it is unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected List<ConversationInfo> loadConversations() {
        List<ConversationInfo> list = new ArrayList<>();
        for (ConversationInfo info : allConversations()) {
            // Uses the same query and test that the parent uses to build its merged entry, so
            // these are the conversations behind that entry at load time.
            if (isStranger(info.conversation)) {
                list.add(info);
            }
        }
        return list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handEventBus(MessageEvent event) {
        if (event.getEventType() == MessageEvent.TYPE_ALL_READ) {
            // Loads a fresh list instead of using the rows shown, so conversations that arrived
            // since the last reload are cleared too.
            for (ConversationInfo info : loadConversations()) {
                ChatManager.Instance().clearUnreadStatus(info.conversation);
            }
            // Reloads so the cleared counts disappear; if the view is gone, reload does nothing.
            reload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
