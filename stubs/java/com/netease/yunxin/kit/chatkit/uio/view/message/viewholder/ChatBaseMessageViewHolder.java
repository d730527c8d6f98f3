// Stand-in for the NetEase XKit chat kit (renamed copy "uio"): base of a message row; subclasses fill getContainer() in addContainer(). Tapping the sender's avatar opens their contact page.
package com.netease.yunxin.kit.chatkit.uio.view.message.viewholder;

import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.uio.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.uio.model.ChatMessageBean;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

public abstract class ChatBaseMessageViewHolder extends RecyclerView.ViewHolder {
    public static final int SIDE_RECEIVE = 0;
    public static final int SIDE_SEND = 1;
    /** Messages further apart than this get their time shown. */
    private static final long TIME_GAP = 5 * 60 * 1000L;

    protected final ChatBaseMessageViewHolderBinding viewBinding;
    protected final int side;
    public ViewGroup parent;

    public ChatBaseMessageViewHolder(ChatBaseMessageViewHolderBinding viewBinding, int side) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
        this.side = side;
        this.parent = (ViewGroup) viewBinding.getRoot();
        int gravity = side == SIDE_SEND ? Gravity.END : Gravity.START;
        viewBinding.messageFrom.setGravity(gravity);
        ((LinearLayout.LayoutParams) viewBinding.messageAvatar.getLayoutParams()).gravity = gravity;
        viewBinding.messageTime.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = gravity;
        viewBinding.messageContainer.setLayoutParams(lp);
    }

    public abstract void addContainer();

    public ViewGroup getContainer() {
        return viewBinding.messageContainer;
    }

    public void bindData(ChatMessageBean messageBean, ChatMessageBean preMessageBean) {
        IMMessage message = messageBean.getMessageData().getMessage();
        boolean showTime = preMessageBean == null
                || message.getTime() - preMessageBean.getMessageData().getMessage().getTime() > TIME_GAP;
        viewBinding.messageTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
        viewBinding.messageTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", message.getTime()));
        viewBinding.messageFrom.setText(message.getFromAccount());
        // The avatar always gets a null URL here, so only ContactAvatarView's grey placeholder
        // shows, while the kit loads the sender's avatar.
        viewBinding.messageAvatar.setData(null);
        viewBinding.messageAvatar.setOnClickListener(v -> XKitRouter.withKey("imkit://contact/userInfo.page")
                .withParam("contact_accountId", message.getFromAccount()).withContext(v.getContext()).navigate());
    }

}
