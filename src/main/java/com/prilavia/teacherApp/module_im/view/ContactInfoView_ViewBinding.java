/*
 * Binds fourteen child views of a ContactInfoView, found by resource id, into that view's fields,
 * and clears them all again on unbind(). Binding happens once in the constructor. A second
 * unbind() throws, because the stored target is set to null the first time.
 */
package com.prilavia.teacherApp.module_im.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public class ContactInfoView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null afterwards marks the bindings as cleared.
     */
    private ContactInfoView target;

    @UiThread
    public ContactInfoView_ViewBinding(ContactInfoView target) {
        // Passing the target as the source means the ContactInfoView itself is the tree searched
        // for every id, so this form suits a target that has already inflated its own children.
        this(target, target);
    }

    @UiThread
    public ContactInfoView_ViewBinding(ContactInfoView target, View source) {
        this.target = target;

        // Each lookup throws if the id is not found under source or the view is not of the stated
        // class. The quoted field description is only used in that error message, so the whole
        // constructor fails at the first missing view.
        target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar_view, "field 'avatarView'", ContactAvatarView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.scBlackList = Utils.findRequiredViewAsType(source, R.id.sc_black_list, "field 'scBlackList'", SwitchCompat.class);
        target.rlyComment = Utils.findRequiredViewAsType(source, R.id.rly_comment, "field 'rlyComment'", RelativeLayout.class);
        target.llyFriend = Utils.findRequiredViewAsType(source, R.id.lly_friend, "field 'llyFriend'", LinearLayout.class);
        target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
        target.tv_complaint = Utils.findRequiredViewAsType(source, R.id.tv_complaint, "field 'tv_complaint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared before the views are nulled, so
        // a repeat call reaches the exception below instead of clearing an already cleared target.
        ContactInfoView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the target's references to its child views; any code on
        // the target that touches them after unbind sees null.
        target.avatarView = null;
        target.tvName = null;
        target.tvAccount = null;
        target.tvCommentName = null;
        target.tvBirthday = null;
        target.tvPhone = null;
        target.tvEmail = null;
        target.tvSignature = null;
        target.tvDelete = null;
        target.scBlackList = null;
        target.rlyComment = null;
        target.llyFriend = null;
        target.tvChat = null;
        target.tv_complaint = null;
    }
}
