// Stand-in for the Wildfire UI kit (app's fork): a row of the message list; subclasses fill the content views.
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.conversation.BaseConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;

public abstract class NormalMessageContentViewHolder extends RecyclerView.ViewHolder {
    protected BaseConversationFragment fragment;
    protected RecyclerView.Adapter adapter;
    protected UiMessage message;

    public NormalMessageContentViewHolder(BaseConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(itemView);
        this.fragment = fragment;
        this.adapter = adapter;
    }

    /** Called by the adapter. */
    public void bind(UiMessage message) {
        this.message = message;
        onBind(message);
    }

    protected abstract void onBind(UiMessage message);
}
