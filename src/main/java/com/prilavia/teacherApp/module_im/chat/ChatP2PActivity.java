/*
 * Opens the NetEase one-to-one chat. ChatBaseActivity.onCreate sets chat_activity as the layout
 * and then calls initChat, which reads the account from the intent and adds a ChatP2PFragment to
 * R.id.container, with the account and an optional "chat_message" as its arguments. Later intents
 * reaching this activity are handed on to that fragment. The account and the P2P type tell the
 * base class which chat an answer picked in the student app is sent to.
 */
package com.prilavia.teacherApp.module_im.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.prilavia.teacherApp.R;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.uio.builder.P2PChatFragmentBuilder;
import com.netease.yunxin.kit.chatkit.uio.page.fragment.ChatP2PFragment;

/**
 * 单聊界面: the NetEase one-to-one chat with the account "chat_account_id".
 */
public class ChatP2PActivity extends ChatBaseActivity {

    private static final String TAG = "ChatP2PActivity";
    String accId;
    ChatP2PFragment chatFragment;

    @Override
    public void initChat() {
        accId = getIntent().getStringExtra("chat_account_id");
        // A missing or empty account ends the screen at once, and no fragment is added.
        if (TextUtils.isEmpty(accId)) {
            ALog.e("ChatKit-UI", TAG, "account id is null");
            finish();
            return;
        }
        // A fragment restored with the activity keeps its arguments and is not covered by a second one.
        chatFragment = (ChatP2PFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (chatFragment != null) {
            return;
        }
        chatFragment = new P2PChatFragmentBuilder().build();
        Bundle args = new Bundle();
        args.putString("chat_account_id", accId);
        // The message is put into the arguments only when the intent carries one, so the fragment
        // sees no key at all otherwise.
        IMMessage message = (IMMessage) getIntent().getSerializableExtra("chat_message");
        if (message != null) {
            args.putSerializable("chat_message", message);
        }
        chatFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent is dropped when no fragment exists yet, or when initChat finished the
        // screen on an empty account.
        if (chatFragment != null) {
            chatFragment.onNewIntent(intent);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.chat_activity;
    }

    @Override
    protected String getSessionId() {
        // This stays null until initChat runs. The base class reads it to address the exam answer
        // it sends back.
        return accId;
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }
}
