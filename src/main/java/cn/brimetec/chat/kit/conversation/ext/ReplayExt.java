/*
 * Adds a conversation extension entry that appears only in one-to-one chats. When the entry is
 * picked, it launches an activity in another app package by explicit class name, passing the chat
 * target as the student_id extra.
 */
package cn.brimetec.chat.kit.conversation.ext;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.annotation.ExtContextMenuItem;
import cn.brimetec.chat.kit.conversation.ext.core.ConversationExt;
import cn.wildfirechat.model.Conversation;

/**
 * 定期复盘扩展功能，仅在单聊中显示
 */
public class ReplayExt extends ConversationExt {

    @Override
    public boolean filter(Conversation targetConversation) {
        // Returning true hides the entry, so a null conversation never shows it, and only Single
        // conversations pass the check below.
        if (targetConversation == null) {
            return true;
        }
        return !targetConversation.type.equals(Conversation.ConversationType.Single);
    }

    @Override
    public int priority() {
        return 100;
    }

    @Override
    public int iconResId() {
        return R.mipmap.ic_replay;
    }

    @Override
    public String title(Context context) {
        return "定期复盘";
    }

    @Override
    public String contextMenuTitle(Context context, String key) {
        // The key is ignored, so every menu key gets the same title.
        return title(context);
    }

    @ExtContextMenuItem
    public void pickReplay(View containerView, Conversation targetConversation) {
        Intent intent = new Intent();
        intent.setClassName("com.prilavia.teacherApp", "com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodListActivity");
        // In a single chat the target is the other participant, and it is sent as the student id.
        intent.putExtra("student_id",targetConversation.target);
        startActivity(intent);
    }

}
