// Stand-in for the Wildfire UI kit (app's fork): the message list. Each row holds a check box (checkable mode only)
// and the content, drawn by the view holder registered for its content class, or as its digest; the connected
// user's messages lean right.
package cn.brimetec.chat.kit.conversation;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.conversation.message.viewholder.MessageViewHolderManager;
import cn.brimetec.chat.kit.conversation.message.viewholder.NormalMessageContentViewHolder;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.remote.ChatManager;

public class ConversationMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int MODE_NORMAL = 0;
    public static final int MODE_CHECKABLE = 1;
    /** View types below 0 are messages without a registered view holder. */
    private static final int DIGEST_SENT = -2;
    private static final int DIGEST_RECEIVED = -1;

    public interface OnMessageCheckListener {
        void onMessageCheck(UiMessage message, boolean isChecked);
    }

    private final BaseConversationFragment fragment;
    private List<UiMessage> messages = new ArrayList<>();
    private int mode = MODE_NORMAL;
    private OnMessageCheckListener onMessageCheckListener;

    public ConversationMessageAdapter(BaseConversationFragment fragment) {
        this.fragment = fragment;
    }

    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    public void setMessages(List<UiMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    public void setOnMessageCheckListener(OnMessageCheckListener listener) {
        onMessageCheckListener = listener;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    private static boolean isSent(Message message) {
        return message.sender != null && message.sender.equals(ChatManager.Instance().getUserId());
    }

    @Override
    public int getItemViewType(int position) {
        Message message = messages.get(position).message;
        int index = MessageViewHolderManager.getInstance().indexOf(message.content.getClass());
        if (index < 0) {
            return isSent(message) ? DIGEST_SENT : DIGEST_RECEIVED;
        }
        return index * 2 + (isSent(message) ? 0 : 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows here hold only a check box and the message content. The kit's rows also show the
        // sender's portrait and name.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.addView(new CheckBox(parent.getContext()));
        FrameLayout content = new FrameLayout(parent.getContext());
        row.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        boolean sent = viewType == DIGEST_SENT || (viewType >= 0 && viewType % 2 == 0);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                sent ? Gravity.END : Gravity.START);
        if (viewType < 0) {
            TextView text = new TextView(parent.getContext());
            content.addView(text, lp);
            return new DigestViewHolder(fragment, this, row, text);
        }
        MessageViewHolderManager.Entry entry = MessageViewHolderManager.getInstance().get(viewType / 2);
        View view = LayoutInflater.from(parent.getContext()).inflate(sent ? entry.sendLayout : entry.receiveLayout, content, false);
        content.addView(view, lp);
        try {
            return entry.holderClass.getConstructor(BaseConversationFragment.class, RecyclerView.Adapter.class, View.class)
                    .newInstance(fragment, this, row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(entry.holderClass.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UiMessage message = messages.get(position);
        CheckBox checkBox = (CheckBox) ((ViewGroup) holder.itemView).getChildAt(0);
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setVisibility(mode == MODE_CHECKABLE ? View.VISIBLE : View.GONE);
        checkBox.setChecked(message.isChecked);
        checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            message.isChecked = isChecked;
            if (onMessageCheckListener != null) {
                onMessageCheckListener.onMessageCheck(message, isChecked);
            }
        });
        ((NormalMessageContentViewHolder) holder).bind(message);
    }

    /** A message of a content class no view holder is registered for, shown as its digest. */
    private static class DigestViewHolder extends NormalMessageContentViewHolder {
        private final TextView text;

        DigestViewHolder(BaseConversationFragment fragment, RecyclerView.Adapter adapter, View itemView, TextView text) {
            super(fragment, adapter, itemView);
            this.text = text;
        }

        @Override
        protected void onBind(UiMessage message) {
            text.setText(message.message.content.digest());
        }
    }
}
