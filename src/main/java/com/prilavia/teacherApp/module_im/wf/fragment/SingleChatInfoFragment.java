/*
 * Shows the other user of a single chat. The ConversationInfo from newInstance's arguments gives
 * the user id as conversation.target, and that user's info is read from the chat manager when the
 * view is created. The view is built in code, with no layout file: a vertical LinearLayout with
 * the display name above the account id.
 */
package com.prilavia.teacherApp.module_im.wf.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

/**
 * Info of a single chat: the other user's name and account.
 */
public class SingleChatInfoFragment extends Fragment {

    public static SingleChatInfoFragment newInstance(ConversationInfo conversationInfo) {
        SingleChatInfoFragment fragment = new SingleChatInfoFragment();
        Bundle args = new Bundle();
        // The key must match the one read back in onCreateView.
        args.putParcelable("conversationInfo", conversationInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ConversationInfo conversationInfo = requireArguments().getParcelable("conversationInfo");
        UserInfo userInfo = ChatManager.Instance().getUserInfo(conversationInfo.conversation.target, true);
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes raw pixels, so the margin looks smaller on denser screens;
        // setTextSize(18) below is in sp.
        layout.setPadding(48, 48, 48, 48);
        TextView name = new TextView(inflater.getContext());
        name.setTextSize(18);
        name.setText(userInfo.displayName);
        layout.addView(name);
        TextView account = new TextView(inflater.getContext());
        account.setText("账号：" + userInfo.uid);
        layout.addView(account);
        return layout;
    }
}
