// Stand-in for the NetEase XKit chat kit (renamed copy "uio"): views of one message row (time, sender's avatar and account, content container), built in code.
package com.netease.yunxin.kit.chatkit.uio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ChatBaseMessageViewHolderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView messageTime;
    public final ContactAvatarView messageAvatar;
    public final TextView messageFrom;
    public final FrameLayout messageContainer;

    private ChatBaseMessageViewHolderBinding(LinearLayout rootView) {
        this.rootView = rootView;
        messageTime = new TextView(rootView.getContext());
        messageAvatar = new ContactAvatarView(rootView.getContext(), null);
        messageFrom = new TextView(rootView.getContext());
        messageContainer = new FrameLayout(rootView.getContext());
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setPadding(24, 12, 24, 12);
        rootView.addView(messageTime);
        int size = (int) (40 * rootView.getResources().getDisplayMetrics().density);
        rootView.addView(messageAvatar, new LinearLayout.LayoutParams(size, size));
        rootView.addView(messageFrom);
        rootView.addView(messageContainer);
    }

    @NonNull
    public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        // Rows are built in code here, not from a layout, and the parent is used only when
        // attachToParent is set, whereas a generated binding always inflates against it to get its
        // layout params.
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ChatBaseMessageViewHolderBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
