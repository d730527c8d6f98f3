/*
 * Lets the user pick messages from a conversation and returns them to the caller as complaint chat
 * records. The caller starts it for a result with a `Conversation` extra. It hosts a
 * `ChatEvidenceFragment` that shows the messages in a checkable list and later calls `onSubmit`
 * with the chosen records. `onSubmit` sends them back as JSON with `RESULT_OK`, while the back
 * button finishes without setting a result.
 */
package com.prilavia.teacherApp.module_im.complain;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.CommonBaseActivity;
import com.prilavia.teacherApp.databinding.ActivityChatEvidenceBinding;
import com.prilavia.teacherApp.module_im.bean.ComplainChatRecordRequestBean;
import com.google.gson.Gson;

import java.util.List;

public class ChatEvidenceActivity extends CommonBaseActivity implements View.OnClickListener{

    private ActivityChatEvidenceBinding binding;
    private ChatEvidenceFragment conversationFragment;
    private Conversation conversation;
    private GroupInfo groupInfo;

    /**
     * The request code comes back to the caller's `onActivityResult`, together with the
     * "ChatRecord" extra when the user submits.
     */
    public static void start(Activity activity, Conversation conversation, int requestCode) {
        Intent intent = new Intent(activity, ChatEvidenceActivity.class);
        intent.putExtra("conversation", conversation);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_chat_evidence;
    }

    @Override
    protected void initData() {
        // Inflates the layout through data binding, which supplies the `ivBack` view used for the
        // back click.
        binding = DataBindingUtil.setContentView(this,getContentViewId());
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        conversation = getIntent().getParcelableExtra("conversation");

        // A fragment restored with the activity is kept and given the conversation, not covered by a
        // second one.
        conversationFragment = (ChatEvidenceFragment) getSupportFragmentManager().findFragmentByTag("content");
        if (conversationFragment == null) {
            conversationFragment = new ChatEvidenceFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.containerFrameLayout, conversationFragment, "content").commit();
        }
        // The fragment reads this conversation when it loads messages, so it has to be set before
        // the fragment's view is created.
        conversationFragment.setConversationData(conversation);
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.iv_back){
            finish();
        }
    }

    /**
     * Reuses the launching intent, so its "conversation" extra goes back alongside the JSON list
     * under "ChatRecord".
     */
    public void onSubmit(List<ComplainChatRecordRequestBean> mChatRecordList) {
        Intent intent = getIntent();
        intent.putExtra("ChatRecord",new Gson().toJson(mChatRecordList));
        setResult(RESULT_OK, intent);
        finish();
    }
}
