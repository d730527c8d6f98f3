package com.prilavia.teacherApp.module_im.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.session.IMHelper;
import com.prilavia.teacherApp.util.appbridging.AppBridgingHelper;
import com.prilavia.teacherApp.util.appbridging.ExamSubjectData;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.uio.builder.P2PChatFragmentBuilder;
import com.netease.yunxin.kit.chatkit.uio.page.fragment.ChatP2PFragment;

/**
 * 单聊界面: the NetEase one-to-one chat with the account "chat_account_id"; its custom cards open
 * the student app through the static jump helpers.
 */
public class ChatP2PActivity extends ChatBaseActivity {

    private static final String TAG = "ChatP2PActivity";
    String accId;
    ChatP2PFragment chatFragment;

    /**
     * Static so that the static jump helpers can reach them; they belong to the last chat created.
     */
    private static ActivityResultLauncher<Intent> forwardExamLauncher;
    private static ActivityResultLauncher<Intent> forwardRefreshLauncher;

    @Override
    public void initChat() {
        accId = getIntent().getStringExtra("chat_account_id");
        if (TextUtils.isEmpty(accId)) {
            ALog.e("ChatKit-UI", TAG, "account id is null");
            finish();
            return;
        }
        //分享试卷: the analysis picked in the student app is sent back to this student
        forwardExamLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                ExamSubjectData data = AppBridgingHelper.INSTANCE.parseResult(result, ExamSubjectData.class);
                if (data != null) {
                    IMHelper.getInstance().sendExamSubjectMsg(accId, "解答：",
                            data.getCatelogName(), data.getSubjectId(), data.getCatlogid1());
                }
            }
        });
        forwardRefreshLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> result.getResultCode());

        chatFragment = new P2PChatFragmentBuilder().build();
        Bundle args = new Bundle();
        args.putString("chat_account_id", accId);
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
        if (chatFragment != null) {
            chatFragment.onNewIntent(intent);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.chat_activity;
    }

    //解析测试题
    public static void jumpExamDetail(String categoryId, String contentId) {
        AppBridgingHelper.INSTANCE.launchExamShareAnalysis(forwardExamLauncher, categoryId, contentId);
    }

    //课程详情
    public static void jumpCourseDetail(String courseId, String courseType) {
        AppBridgingHelper.INSTANCE.launchCourseDetail(forwardRefreshLauncher, courseId, courseType);
    }
}
