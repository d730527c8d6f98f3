package com.prilavia.teacherApp.module_im.chat;

import android.os.Bundle;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import com.netease.yunxin.kit.common.ui.activities.BaseActivity;

/**
 * 聊天界面基类: sets the subclass's layout, binds its views, then builds the chat.
 */
public abstract class ChatBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        initChat();
    }

    /** Reads the intent and adds the chat fragment to R.id.container. */
    public abstract void initChat();

    @LayoutRes
    protected abstract int getContentViewId();
}
