// Stand-in for the NetEase XKit chat kit (renamed copy "uio"): the chat page of one session: its messages from the in-memory history, custom types drawn by their registered view holders, text sending, long-press menu, title bar.
package com.netease.yunxin.kit.chatkit.uio.page.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.uio.ChatKitClient;
import com.netease.yunxin.kit.chatkit.uio.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.uio.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.uio.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.uio.view.ChatView;
import com.netease.yunxin.kit.chatkit.uio.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.uio.view.popmenu.ChatPopMenuAction;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;
import com.netease.yunxin.kit.corekit.im.model.IMMessageInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatBaseFragment extends Fragment {
    private static final String ACTION_COPY = "POP_ACTION_COPY";
    private static final String ACTION_DELETE = "POP_ACTION_DELETE";

    private final List<ChatMessageBean> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private String sessionId;
    private ChatView chatView;
    private IMMessage anchor;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        sessionId = sessionId(args);
        chatView = new ChatView(inflater.getContext());
        chatView.getTitle().setText(title(sessionId));
        chatView.getMessageList().setAdapter(adapter);
        chatView.getSendButton().setOnClickListener(v -> sendText());
        ChatUIConfig config = ChatKitClient.getChatUIConfig();
        View.OnClickListener rightClick = config != null && config.messageProperties != null
                && config.messageProperties.titleBarRightClick != null
                ? config.messageProperties.titleBarRightClick : defaultTitleBarRightClick();
        chatView.getTitleBarRight().setVisibility(rightClick == null ? View.GONE : View.VISIBLE);
        chatView.getTitleBarRight().setOnClickListener(rightClick);
        if (config != null && config.chatViewCustom != null) {
            config.chatViewCustom.customizeChatLayout(chatView);
        }
        anchor = (IMMessage) args.getSerializable("chat_message");
        return chatView;
    }

    /** The session's id, read from the arguments. */
    protected String sessionId(Bundle args) {
        return args.getString("chat_account_id");
    }

    protected abstract SessionTypeEnum sessionType();

    /** The title bar's text: the session's id unless a page knows a name for it. */
    protected String title(String sessionId) {
        return sessionId;
    }

    /** What the title bar's right button does when the app sets nothing; null hides it. */
    protected View.OnClickListener defaultTitleBarRightClick() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        load(anchor);
        anchor = null;
    }

    /** Shows the message the new intent points at ("chat_message"), if any. */
    public void onNewIntent(Intent intent) {
        IMMessage message = (IMMessage) intent.getSerializableExtra("chat_message");
        if (isResumed()) {
            load(message);
        } else {
            anchor = message;
        }
    }

    private void load(IMMessage anchor) {
        messages.clear();
        int anchorIndex = -1;
        // The whole history of the session is read on each load, whereas the kit pages through
        // history as the list scrolls.
        for (IMMessage m : NIMClient.getService(MsgService.class).queryMessageList(sessionId, sessionType())) {
            if (m.getAttachment() == null && m.getAttachStr() != null) {
                m.setAttachment(kitAttachment(m.getAttachStr()));
            }
            if (anchor != null && anchor.getUuid().equals(m.getUuid())) {
                anchorIndex = messages.size();
            }
            messages.add(new ChatMessageBean(new IMMessageInfo(m)));
        }
        adapter.notifyDataSetChanged();
        chatView.getMessageList().scrollToPosition(anchorIndex >= 0 ? anchorIndex : Math.max(0, messages.size() - 1));
    }

    /** The attachment class the app registered for the JSON's "type", filled from the JSON; null for none. */
    private static CustomAttachment kitAttachment(String attachStr) {
        try {
            JSONObject json = new JSONObject(attachStr);
            Class<? extends CustomAttachment> c = ChatKitClient.getCustomAttach(json.optInt("type"));
            if (c == null) {
                return null;
            }
            CustomAttachment attachment = c.getConstructor(int.class).newInstance(json.optInt("type"));
            attachment.parseData(json);
            return attachment;
        } catch (JSONException | ReflectiveOperationException e) {
            return null;
        }
    }

    private void sendText() {
        String text = chatView.getInput().getText().toString();
        if (TextUtils.isEmpty(text.trim()) || sessionId == null) {
            return;
        }
        ChatRepo.sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType(), text), false,
                new FetchCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        chatView.getInput().setText("");
                        load(null);
                    }

                    // A failed send is dropped silently and leaves the typed text in place,
                    // whereas the kit marks the failed message in the list so it can be resent.
                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    private boolean showMenu(ChatMessageBean bean) {
        List<ChatPopMenuAction> actions = new ArrayList<>();
        // Only copy and delete are offered before the app customises the menu, whereas the kit's
        // own menu also carries actions such as reply, forward and recall.
        actions.add(new ChatPopMenuAction("复制", ACTION_COPY));
        actions.add(new ChatPopMenuAction("删除", ACTION_DELETE));
        ChatUIConfig config = ChatKitClient.getChatUIConfig();
        if (config != null && config.chatPopMenu != null) {
            actions = config.chatPopMenu.customizePopMenu(actions, bean);
        }
        if (actions == null || actions.isEmpty()) {
            return false;
        }
        List<ChatPopMenuAction> shown = actions;
        String[] titles = new String[shown.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = shown.get(i).getTitle();
        }
        IMMessage message = bean.getMessageData().getMessage();
        new AlertDialog.Builder(requireContext()).setItems(titles, (d, which) -> {
            String action = shown.get(which).getAction();
            if (ACTION_COPY.equals(action)) {
                ClipboardManager cm = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("message", displayText(message)));
            } else if (ACTION_DELETE.equals(action)) {
                NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                load(null);
            }
        }).show();
        return true;
    }

    private static String displayText(IMMessage message) {
        if (message.getAttachment() instanceof CustomAttachment) {
            return ((CustomAttachment) message.getAttachment()).getContent();
        }
        return message.getContent();
    }

    private class MessageAdapter extends RecyclerView.Adapter<ChatBaseMessageViewHolder> {
        /** View type: side (0 received, 1 sent), plus twice the custom type for rows drawn by a registered holder. */
        @Override
        public int getItemViewType(int position) {
            IMMessage message = messages.get(position).getMessageData().getMessage();
            int side = TextUtils.equals(message.getFromAccount(), IMKitClient.account())
                    ? ChatBaseMessageViewHolder.SIDE_SEND : ChatBaseMessageViewHolder.SIDE_RECEIVE;
            if (message.getAttachment() instanceof CustomAttachment) {
                int type = ((CustomAttachment) message.getAttachment()).getType();
                if (ChatKitClient.getCustomViewHolder(type) != null) {
                    return type * 2 + side;
                }
            }
            return side;
        }

        @NonNull
        @Override
        public ChatBaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ChatBaseMessageViewHolderBinding binding =
                    ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            int side = viewType % 2;
            ChatBaseMessageViewHolder holder;
            if (viewType > 1) {
                try {
                    holder = ChatKitClient.getCustomViewHolder(viewType / 2)
                            .getConstructor(ChatBaseMessageViewHolderBinding.class, int.class).newInstance(binding, side);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                // Every row without a registered custom holder shows its text content here,
                // whereas the kit has its own holders for image, audio, video, file and location
                // messages.
                holder = new TextViewHolder(binding, side);
            }
            holder.addContainer();
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ChatBaseMessageViewHolder holder, int position) {
            ChatMessageBean bean = messages.get(position);
            holder.bindData(bean, position > 0 ? messages.get(position - 1) : null);
            holder.itemView.setOnLongClickListener(v -> showMenu(bean));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }

    private static class TextViewHolder extends ChatBaseMessageViewHolder {
        private TextView text;

        TextViewHolder(ChatBaseMessageViewHolderBinding binding, int side) {
            super(binding, side);
        }

        @Override
        public void addContainer() {
            text = new TextView(parent.getContext());
            getContainer().addView(text);
        }

        @Override
        public void bindData(ChatMessageBean messageBean, ChatMessageBean preMessageBean) {
            super.bindData(messageBean, preMessageBean);
            text.setText(displayText(messageBean.getMessageData().getMessage()));
        }
    }
}
