/*
 * Inflates layout_im_user_info into this frame and binds its views. It forwards the chat button
 * and the blacklist switch to an IUserCallback. setData fills every field from a
 * ContactUserInfoBean and decides the friend mode, which also decides what the chat button does.
 * The host sets the callback and the click listeners for the alias row and the delete button.
 * setData must run before the view is useful, since the friend mode and all texts come from it.
 */
package com.prilavia.teacherApp.module_im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavia.teacherApp.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.model.ContactUserInfoBean;

/**
 * Profile card of one contact (layout layout_im_user_info). A friend gets the alias row, the
 * blacklist switch, the delete button and "聊天"; anyone else gets only "添加好友".
 */
public class ContactInfoView extends FrameLayout {
    @BindView(R.id.avatar_view)
    ContactAvatarView avatarView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_comment_name)
    TextView tvCommentName;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.sc_black_list)
    SwitchCompat scBlackList;
    @BindView(R.id.rly_comment)
    RelativeLayout rlyComment;
    @BindView(R.id.lly_friend)
    LinearLayout llyFriend;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_complaint)
    TextView tv_complaint;

    private IUserCallback userCallback;
    private boolean isFriend;

    public ContactInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this frame makes the layout's views its children. The bind has to follow,
        // because the views must exist before they are looked up.
        LayoutInflater.from(context).inflate(R.layout.layout_im_user_info, this, true);
        ButterKnife.bind(this);
        tvChat.setOnClickListener(v -> {
            // Without a callback, a tap on the button is ignored.
            if (userCallback == null) {
                return;
            }
            // Before any setData, isFriend is false, so a tap asks to add a friend.
            if (isFriend) {
                userCallback.goChat();
            } else {
                userCallback.addFriend();
            }
        });
        // Only a change made by the user is reported, not one made by setData.
        scBlackList.setOnCheckedChangeListener((button, checked) -> {
            if (button.isPressed() && userCallback != null) {
                userCallback.addBlackList(checked);
            }
        });
    }

    public void setData(ContactUserInfoBean bean) {
        // A contact counts as a friend exactly when friendInfo is set. bean.data is read without a
        // null check, so it must be present.
        isFriend = bean.friendInfo != null;
        avatarView.setData(bean.data.getAvatar());
        tvName.setText(bean.getName());
        tvAccount.setText(bean.data.getAccount());
        // For a stranger the alias is cleared, so a reused view shows no earlier alias.
        tvCommentName.setText(isFriend ? bean.friendInfo.getAlias() : null);
        tvBirthday.setText(bean.data.getBirthday());
        tvPhone.setText(bean.data.getMobile());
        tvEmail.setText(bean.data.getEmail());
        tvSignature.setText(bean.data.getSignature());
        scBlackList.setChecked(bean.isBlack);
        // These rows and the delete button follow the same friend check as the button text below.
        llyFriend.setVisibility(isFriend ? VISIBLE : GONE);
        tvDelete.setVisibility(isFriend ? VISIBLE : GONE);
        tvChat.setText(isFriend ? "聊天" : "添加好友");
    }

    public void setUserCallback(IUserCallback userCallback) {
        this.userCallback = userCallback;
    }

    public void setCommentClickListener(View.OnClickListener listener) {
        rlyComment.setOnClickListener(listener);
    }

    public void setDeleteClickListener(View.OnClickListener listener) {
        tvDelete.setOnClickListener(listener);
    }

    /**
     * The host implements these. This view itself calls goChat, addFriend and addBlackList.
     */
    public interface IUserCallback {
        void goChat();

        void addFriend();

        void addBlackList(boolean join);

        void openMessageNotify(boolean open);

        void goMainPage();
    }
}
