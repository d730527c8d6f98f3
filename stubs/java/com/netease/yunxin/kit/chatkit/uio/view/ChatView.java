// Stand-in for the NetEase XKit chat kit (renamed copy "uio"): the chat page's views, built in code: title bar, message list, a bottom area for the app, text input.
package com.netease.yunxin.kit.chatkit.uio.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ChatView extends LinearLayout {
    private final TextView title;
    private final Button titleBarRight;
    private final RecyclerView messageList;
    private final FrameLayout chatBodyBottomLayout;
    private final EditText input;
    private final Button send;

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout titleBar = new LinearLayout(context);
        title = new TextView(context);
        titleBar.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBarRight = new Button(context);
        titleBarRight.setText("设置");
        titleBar.addView(titleBarRight);
        addView(titleBar);
        messageList = new RecyclerView(context);
        messageList.setLayoutManager(new LinearLayoutManager(context));
        addView(messageList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        chatBodyBottomLayout = new FrameLayout(context);
        addView(chatBodyBottomLayout);
        LinearLayout inputBar = new LinearLayout(context);
        input = new EditText(context);
        inputBar.addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        send = new Button(context);
        send.setText("发送");
        inputBar.addView(send);
        addView(inputBar);
    }

    public TextView getTitle() {
        return title;
    }

    public Button getTitleBarRight() {
        return titleBarRight;
    }

    public RecyclerView getMessageList() {
        return messageList;
    }

    public ViewGroup getChatBodyBottomLayout() {
        return chatBodyBottomLayout;
    }

    public EditText getInput() {
        return input;
    }

    public Button getSendButton() {
        return send;
    }
}
