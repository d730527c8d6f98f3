package com.prilavia.teacherApp.module_im.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import com.prilavia.teacherApp.module_im.session.IMHelper;
import com.prilavia.teacherApp.util.appbridging.AppBridgingHelper;
import com.prilavia.teacherApp.util.appbridging.ExamSubjectData;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;

/**
 * 聊天界面基类: sets the subclass's layout, binds its views, then builds the chat. Its custom
 * cards open the student app through the static jump helpers, with the launchers of the chat in
 * front, so an answer picked there comes back to that chat.
 */
public abstract class ChatBaseActivity extends BaseActivity {

    /** The chat in front, set on resume. */
    private static ChatBaseActivity current;
    private ActivityResultLauncher<Intent> forwardExamLauncher;
    private ActivityResultLauncher<Intent> forwardRefreshLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //分享试卷: the analysis picked in the student app is sent back to this chat
        forwardExamLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                ExamSubjectData data = AppBridgingHelper.INSTANCE.parseResult(result, ExamSubjectData.class);
                if (data != null) {
                    IMHelper.getInstance().sendExamSubjectMsg(getSessionId(), getSessionType(), "解答：",
                            data.getCatelogName(), data.getSubjectId(), data.getCatlogid1());
                }
            }
        });
        forwardRefreshLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> result.getResultCode());
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        initChat();
    }

    @Override
    protected void onResume() {
        super.onResume();
        current = this;
    }

    @Override
    protected void onDestroy() {
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    /** Reads the intent and adds the chat fragment to R.id.container. */
    public abstract void initChat();

    @LayoutRes
    protected abstract int getContentViewId();

    /** The account or team this chat is with. */
    protected abstract String getSessionId();

    protected abstract SessionTypeEnum getSessionType();

    //解析测试题
    public static void jumpExamDetail(String categoryId, String contentId) {
        AppBridgingHelper.INSTANCE.launchExamShareAnalysis(current.forwardExamLauncher, categoryId, contentId);
    }

    //课程详情
    public static void jumpCourseDetail(String courseId, String courseType) {
        AppBridgingHelper.INSTANCE.launchCourseDetail(current.forwardRefreshLauncher, courseId, courseType);
    }
}
