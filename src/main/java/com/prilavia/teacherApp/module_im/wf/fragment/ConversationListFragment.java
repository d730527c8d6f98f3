/*
 * Shows the chat manager's single and group conversations as two-line rows and tells an optional
 * listener which row was tapped. The fragment listens for new messages from onCreate to onDestroy,
 * but its RecyclerView exists only between onCreateView and onDestroyView, so reload and
 * onReceiveMessage both check the view for null and do nothing in between. reload refills the
 * shared conversations list from loadConversations, which subclasses override to choose other
 * rows. The inner adapter reads that list by position and looks up each title from group or user
 * info at bind time.
 */
package com.prilavia.teacherApp.module_im.wf.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnReceiveMessageListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Wildfire conversation list: each row shows the title, the last message and the unread count.
 * Single chats with users who are not friends are folded into one entry of type Stranger, which
 * StrangerActivity lists in full. It reloads on resume and whenever a message is stored.
 */
public class ConversationListFragment extends Fragment implements OnReceiveMessageListener {

    public interface OnClickConversationItemListener {
        void onClickConversationItem(ConversationInfo conversationInfo);
    }

    /**
     * May stay null, in which case row taps are ignored.
     */
    private OnClickConversationItemListener onClickConversationItemListener;
    /**
     * Owned by the fragment and refilled in place by reload; the inner adapter reads it directly,
     * so a refill needs only a notify call.
     */
    private final List<ConversationInfo> conversations = new ArrayList<>();
    private RecyclerView recyclerView;

    public void setOnClickConversationItemListener(OnClickConversationItemListener listener) {
        this.onClickConversationItemListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than onCreateView, so callbacks can arrive while no view
        // exists; the matching removal is in onDestroy.
        ChatManager.Instance().addOnReceiveMessageListener(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The adapter is an inner class over the fragment's conversations list, so it holds no
        // data of its own.
        recyclerView.setAdapter(new ConversationAdapter());
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so unread counts changed on another screen show up when this
        // one returns.
        reload();
    }

    @Override
    public void onReceiveMessage(List<Message> messages, boolean hasMore) {
        if (recyclerView != null) {
            // post queues reload on the view's message queue instead of running it on the thread
            // that delivered the messages; reload checks the view again, since it may be gone by
            // the time the runnable runs.
            recyclerView.post(this::reload);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so reload and onReceiveMessage skip work while the fragment outlives its view,
        // for example on the back stack.
        recyclerView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ChatManager.Instance().removeOnReceiveMessageListener(this);
    }

    protected void reload() {
        if (recyclerView == null) {
            return;
        }
        conversations.clear();
        conversations.addAll(loadConversations());
        // The adapter is never null here, because it is set in onCreateView together with the view
        // this method checks.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /** Single and group chats, latest first; the single chats with strangers make one Stranger entry. */
    protected List<ConversationInfo> loadConversations() {
        List<ConversationInfo> list = new ArrayList<>();
        // The one merged entry, created only when the first stranger conversation is met; with no
        // strangers, no such entry is added.
        ConversationInfo stranger = null;
        for (ConversationInfo info : allConversations()) {
            if (!isStranger(info.conversation)) {
                list.add(info);
                continue;
            }
            if (stranger == null) {
                // The entry takes its target, last message and timestamp from the first stranger
                // conversation in the loop. For input A (friend), B (stranger, 2 unread), C
                // (stranger, 3 unread), the result is [A, Stranger] with B's last message and 5
                // unread.
                stranger = new ConversationInfo(new Conversation(Conversation.ConversationType.Stranger, ""));
                stranger.lastMessage = info.lastMessage;
                stranger.timestamp = info.timestamp;
                list.add(stranger);
            }
            // Adds every stranger conversation's unread count, including the first one's.
            stranger.unreadCount += info.unreadCount;
        }
        return list;
    }

    protected static List<ConversationInfo> allConversations() {
        // Asks only for Single and Group conversations, so Stranger entries never come from the
        // chat manager; they are built only in loadConversations.
        return ChatManager.Instance().getConversationList(
                Arrays.asList(Conversation.ConversationType.Single, Conversation.ConversationType.Group),
                Collections.singletonList(0));
    }

    protected static boolean isStranger(Conversation conversation) {
        // Group chats are never strangers; friendship is checked through isMyFriend on each call,
        // so it follows the current friend list.
        return conversation.type == Conversation.ConversationType.Single
                && !ChatManager.Instance().isMyFriend(conversation.target);
    }

    private static String titleOf(Conversation conversation) {
        switch (conversation.type) {
            case Stranger:
                return "陌生人消息";
            case Group:
                GroupInfo groupInfo = ChatManager.Instance().getGroupInfo(conversation.target, false);
                // Falls back to the group id when there is no group info or its name is empty.
                return groupInfo != null && !TextUtils.isEmpty(groupInfo.name) ? groupInfo.name : conversation.target;
            default:
                // The default branch covers Single and any other type, and shows that user's
                // display name.
                return ChatManager.Instance().getUserInfo(conversation.target, false).displayName;
        }
    }

    private class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the two
            // text views are found by id at bind time.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ConversationInfo info = conversations.get(position);
            TextView title = holder.itemView.findViewById(android.R.id.text1);
            TextView content = holder.itemView.findViewById(android.R.id.text2);
            String text = titleOf(info.conversation);
            // A count above zero is appended to the title, so 3 unread gives the title followed by
            // "（3条未读）"; 0 leaves the title unchanged.
            title.setText(info.unreadCount > 0 ? text + "（" + info.unreadCount + "条未读）" : text);
            // Rows with no last message show empty content instead of a digest.
            content.setText(info.lastMessage != null ? info.lastMessage.content.digest() : "");
            holder.itemView.setOnClickListener(v -> {
                if (onClickConversationItemListener != null) {
                    // Passes the ConversationInfo captured at bind time, which may be the merged
                    // entry of type Stranger.
                    onClickConversationItemListener.onClickConversationItem(info);
                }
            });
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }
}
