/*
 * Shows one Wildfire conversation. onCreateView finds the views, sets the adapter, wires send and
 * "+", and registers for incoming messages. setupConversation stores the conversation, title,
 * message to focus and private-chat target. Whichever of onViewCreated and setupConversation comes
 * second calls showConversation, since each tests what the other sets (the conversation, or
 * msgRecyclerView). showConversation loads the messages, clears the unread count, scrolls and
 * rebuilds the extension menu. Incoming messages for this conversation are appended on the main
 * thread. onDestroyView unregisters the listener and nulls msgRecyclerView, so later callbacks
 * stop.
 */
package com.prilavia.teacherApp.module_im.wf.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.conversation.BaseConversationFragment;
import cn.brimetec.chat.kit.conversation.ConversationInputPanel;
import cn.brimetec.chat.kit.conversation.ConversationMessageAdapter;
import cn.brimetec.chat.kit.conversation.ext.core.ConversationExt;
import cn.brimetec.chat.kit.conversation.ext.core.ConversationExtManager;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnReceiveMessageListener;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.wf.activity.ChatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Wildfire chat: the messages of one conversation, a text input with send, the extension menu of
 * ConversationExtManager behind "+", and an empty slot above the input for the app's bars
 * (getChatBodyBottomLayout). setupConversation may come before or after the view is made.
 */
public class ChatFragment extends BaseConversationFragment implements OnReceiveMessageListener {

    private RecyclerView msgRecyclerView;
    private FrameLayout chatBodyBottomLayout;
    private ConversationInputPanel inputPanel;
    private EditText editTextMessage;
    private LinearLayout actionsLayout;
    private ConversationMessageAdapter adapter;
    private final List<UiMessage> messages = new ArrayList<>();

    private Conversation conversation;
    private String conversationTitle;
    /**
     * -1 means no message to focus, so the list opens at its last message.
     */
    private long toFocusMessageId = -1;
    /**
     * This is passed as the last argument of getMessages.
     */
    private String channelPrivateChatUser;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_conversation, container, false);
        msgRecyclerView = view.findViewById(R.id.msgRecyclerView);
        chatBodyBottomLayout = view.findViewById(R.id.chat_view_body_bottom);
        inputPanel = view.findViewById(R.id.inputPanelFrameLayout);
        editTextMessage = view.findViewById(R.id.editTextMessage);
        actionsLayout = view.findViewById(R.id.actionsLayout);

        msgRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ConversationMessageAdapter(this);
        msgRecyclerView.setAdapter(adapter);
        view.findViewById(R.id.buttonSendMessage).setOnClickListener(v -> sendText());
        view.findViewById(R.id.buttonMoreFuntionInText).setOnClickListener(v ->
                actionsLayout.setVisibility(actionsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Registered here and removed in onDestroyView, so the listener lives exactly as long as
        // the view.
        ChatManager.Instance().addOnReceiveMessageListener(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (conversation != null) {
            showConversation();
        }
    }

    public void setupConversation(Conversation conversation, String title, long focusMessageId, String target, boolean isPreJoinedChatRoom) {
        this.conversation = conversation;
        this.conversationTitle = title;
        this.toFocusMessageId = focusMessageId;
        this.channelPrivateChatUser = target;
        // A non-null list means the view exists. Otherwise onViewCreated shows the conversation
        // later.
        if (msgRecyclerView != null) {
            showConversation();
        }
    }

    private void showConversation() {
        // The title is set only when the host is ChatActivity.
        if (getActivity() instanceof ChatActivity) {
            ((ChatActivity) getActivity()).setActivityTitle(titleOf(conversation));
        }
        // The loaded messages replace any earlier list, so calling setupConversation again does
        // not duplicate them.
        messages.clear();
        for (Message message : ChatManager.Instance().getMessages(conversation, 0L, true, 1000, channelPrivateChatUser)) {
            messages.add(new UiMessage(message));
        }
        // onReceiveMessage later appends to this same messages list and then calls
        // notifyDataSetChanged.
        adapter.setMessages(messages);
        ChatManager.Instance().clearUnreadStatus(conversation);
        // Say there are five messages and the focus id matches index 2: position becomes 2. With
        // no match it stays 4. With no messages it is -1, and no scroll happens. If several match,
        // the last one wins.
        int position = messages.size() - 1;
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).message.messageId == toFocusMessageId) {
                position = i;
            }
        }
        if (position >= 0) {
            msgRecyclerView.scrollToPosition(position);
        }
        showExtensions();
    }

    private String titleOf(Conversation conversation) {
        // The name is chosen in this order: the given title, then the group's name, then the group
        // id, then the user's displayName.
        if (!TextUtils.isEmpty(conversationTitle)) {
            return conversationTitle;
        }
        if (conversation.type == Conversation.ConversationType.Group) {
            GroupInfo groupInfo = ChatManager.Instance().getGroupInfo(conversation.target, false);
            return groupInfo != null && !TextUtils.isEmpty(groupInfo.name) ? groupInfo.name : conversation.target;
        }
        return ChatManager.Instance().getUserInfo(conversation.target, false).displayName;
    }

    /** One entry (icon over title) per extension that this conversation shows. */
    private void showExtensions() {
        // The menu is emptied and hidden first, so showing a conversation again does not duplicate
        // its entries.
        actionsLayout.removeAllViews();
        actionsLayout.setVisibility(View.GONE);
        for (ConversationExt ext : ConversationExtManager.getInstance().getConversationExts(getActivity(), conversation)) {
            TextView item = new TextView(getActivity());
            item.setGravity(Gravity.CENTER);
            // The padding is in pixels.
            item.setPadding(24, 16, 24, 16);
            item.setText(ext.title(getActivity()));
            item.setCompoundDrawablesWithIntrinsicBounds(0, ext.iconResId(), 0, 0);
            // The menu closes before the extension handles the tap.
            item.setOnClickListener(v -> {
                actionsLayout.setVisibility(View.GONE);
                ext.onClick(v);
            });
            actionsLayout.addView(item);
        }
    }

    private void sendText() {
        // Text that is only whitespace is not sent. The field is cleared only when a message
        // actually goes out.
        String text = editTextMessage.getText().toString().trim();
        if (conversation == null || TextUtils.isEmpty(text)) {
            return;
        }
        editTextMessage.setText("");
        ChatManager.Instance().sendMessage(conversation, new TextMessageContent(text), null, 0, null);
    }

    /** Messages of this conversation are added at the end, on the main thread. */
    @Override
    public void onReceiveMessage(List<Message> received, boolean hasMore) {
        // A view already destroyed takes nothing.
        if (msgRecyclerView == null) {
            return;
        }
        msgRecyclerView.post(() -> {
            // This is checked again inside the posted task, because the view may be gone by the
            // time it runs.
            if (msgRecyclerView == null || conversation == null) {
                return;
            }
            boolean added = false;
            for (Message message : received) {
                // Only messages of this conversation are taken. For example, a batch of three with
                // one for this chat appends one message.
                if (conversation.equals(message.conversation)) {
                    messages.add(new UiMessage(message));
                    added = true;
                }
            }
            if (added) {
                // The new messages are on screen, so they are marked read at once.
                ChatManager.Instance().clearUnreadStatus(conversation);
                adapter.notifyDataSetChanged();
                msgRecyclerView.scrollToPosition(messages.size() - 1);
            }
        });
    }

    public FrameLayout getChatBodyBottomLayout() {
        return chatBodyBottomLayout;
    }

    /** Back first closes the extension menu. */
    public boolean onBackPressed() {
        if (actionsLayout != null && actionsLayout.getVisibility() == View.VISIBLE) {
            actionsLayout.setVisibility(View.GONE);
            return true;
        }
        // Returning false leaves the back press to the host.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ChatManager.Instance().removeOnReceiveMessageListener(this);
        // A null list tells onReceiveMessage and setupConversation that there is no view. A later
        // setupConversation then only stores its values.
        msgRecyclerView = null;
    }

    @Override
    public ConversationInputPanel getConversationInputPanel() {
        return inputPanel;
    }

    @Override
    public void pickGroupMemberToVoipChat(boolean audioOnly) {

    }

    @Override
    public void toggleMultiMessageMode(UiMessage selectedMessage) {

    }

    @Override
    public void setInputText(String text) {
        // The given text replaces whatever is in the input.
        editTextMessage.setText(text);
    }
}
