/*
 * Shows settings for one conversation by hosting a fragment chosen from the ConversationInfo
 * passed in the "conversationInfo" extra. Group conversations get the group info fragment and
 * single chats get the single-chat one; a missing extra or any other type closes the screen.
 */
package com.prilavia.teacherApp.module_im.wf.activity;

import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.wildfirechat.model.ConversationInfo;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.CommonBaseActivity;
import com.prilavia.teacherApp.module_im.wf.fragment.GroupConversationInfoFragment;
import com.prilavia.teacherApp.module_im.wf.fragment.SingleChatInfoFragment;

public class ChatSettingActivity extends CommonBaseActivity {
    private ConversationInfo conversationInfo;

    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;


    @Override
    protected void initData() {
        // Set by ChatActivity.showConversationInfo(). Both initData() and initView() close the
        // screen when it is null.
        conversationInfo = getIntent().getParcelableExtra("conversationInfo");
        if (conversationInfo == null) {
            finish();
        }
        iv_back.setOnClickListener(v -> finish());
    }

    @Override
    protected void initView() {
        Fragment fragment = null;
        if (conversationInfo == null) {
            finish();
            return;
        }
        // Only Group and Single map to a fragment; every other type leaves fragment null.
        switch (conversationInfo.conversation.type) {
            case Group:
                fragment = GroupConversationInfoFragment.newInstance(conversationInfo);
                break;
            case Single:
                fragment = SingleChatInfoFragment.newInstance(conversationInfo);
                break;
            default:
                break;

        }
        if (fragment == null) {
            // Unsupported types show a short toast and close the screen.
            Toast.makeText(this, "todo", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // replace() rather than add(), so the container holds only this one fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.containerFrameLayout, fragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_container_fragment;
    }

}
