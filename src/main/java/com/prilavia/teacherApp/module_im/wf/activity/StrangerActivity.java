/*
 * Lists stranger conversations in a StrangerConversationFragment and routes taps on them: stranger
 * entries open another StrangerActivity, and any other conversation opens ChatActivity. The
 * header's back item closes the screen. The all-read item broadcasts an all-read MessageEvent over
 * EventBus.
 */
package com.prilavia.teacherApp.module_im.wf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import butterknife.OnClick;

import cn.wildfirechat.model.Conversation;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.IMBaseActivity;
import com.prilavia.teacherApp.module_im.bean.MessageEvent;
import com.prilavia.teacherApp.module_im.wf.fragment.StrangerConversationFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 陌生人会话列表界面
 */
public class StrangerActivity extends IMBaseActivity {
    /**
     * Created or taken back from the fragment manager once in initView(). The null check keeps a
     * repeat call from adding a second fragment.
     */
    private StrangerConversationFragment conversationFragment;

    public static void startActivity(Context context, Parcelable conversation) {
        Intent intent = new Intent(context, StrangerActivity.class);
        // Puts the conversation under the "conversation" key, the same key ChatActivity reads.
        intent.putExtra("conversation", conversation);
        context.startActivity(intent);
    }

    @OnClick({R.id.back_ll, R.id.id_tv_all_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.id_tv_all_read:
                // The event carries TYPE_ALL_READ and an empty string; this class does not act on
                // the event itself.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_ALL_READ,""));
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_stranger;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        if (conversationFragment == null) {
            // After recreation the container may already hold the fragment, so it is reused rather
            // than a second one being added.
            conversationFragment = (StrangerConversationFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            boolean isNew = conversationFragment == null;
            if (isNew) {
                conversationFragment = new StrangerConversationFragment();
            }
            // Set on both new and reused fragments, so taps are always routed by this activity.
            conversationFragment.setOnClickConversationItemListener(conversationInfo -> {
                if (conversationInfo.conversation.type == Conversation.ConversationType.Stranger) {
                    startActivity(StrangerActivity.this, conversationInfo.conversation);
                } else {
                    // ChatActivity gets only the "conversation" extra, so it starts with no focus
                    // message and no title.
                    Intent intent = new Intent(StrangerActivity.this, ChatActivity.class);
                    intent.putExtra("conversation", conversationInfo.conversation);
                    startActivity(intent);
                }
            });
            if (isNew) {
                getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, conversationFragment)
                    .commitAllowingStateLoss();
            }
        }

    }
}
