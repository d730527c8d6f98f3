/*
 * Fragment form of the home screen: it shows the previous day's sales and student totals, wires
 * the entry tiles, and shows activity notices one at a time in a dialog. initData starts two
 * independent requests, one for the teacher figures and one for the notice list. Fetched notices
 * are appended to activityNoticeEntityList, and the dialog always shows the entry at index 0.
 * Closing or following a notice removes it from the head and may report it as read. Every onResume
 * after the first retries the display, so notices still queued come back when the user returns.
 */
package com.prilavia.teacherApp.module_home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.RxBaseFragment;
import com.prilavia.teacherApp.data.entity.ActivityNoticeEntity;
import com.prilavia.teacherApp.data.entity.TeacherDataRsp;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.data.presenter.UserPresenter;
import com.prilavia.teacherApp.databinding.FragmentHomeBinding;
import com.prilavia.teacherApp.module_me.exchange.ExchangeManageActivity;
import com.prilavia.teacherApp.module_me.notice.ActivityNoticeDialog;
import com.prilavia.teacherApp.module_me.student_manage.StudentManageActivity;
import com.prilavia.teacherApp.module_me.study_manage.StudyManageActivity;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.NetFunctionIdUtil;
import com.prilavia.teacherApp.statistics.DataStatisticsActivity;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.LogUtil;
import com.prilavia.teacherApp.util.MainRouteUtil;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.appbridging.AppBridgingHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.prilavia.teacherApp.view.dialog.CommonDialog;
import com.prilavia.teacherApp.web.BaseWebviewActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends RxBaseFragment<FragmentHomeBinding> {

    @Override
    protected void initData() {
        // The two requests do not depend on each other, and either one may answer first.
        getTeacherInfo();
        getActivityNotice();
    }

    @Override
    protected void initView() {

        binding.studentManageTab.setOnClickListener(view -> StudentManageActivity.start(mContext));
        binding.studyManageTab.setOnClickListener(view -> StudyManageActivity.Companion.start(mContext));
        binding.moreData.setOnClickListener(view -> DataStatisticsActivity.start(mContext));
        // Question lookup asks for confirmation first. Only the confirm listener acts, launching
        // through forwardLauncher, and the cancel listener is empty.
        binding.subjectQueryTab.setOnClickListener(view -> {
            CommonDialog dialog = new CommonDialog(mContext);
            dialog.initView("需要跳转1998课堂APP", "取消", "确认", view1 -> AppBridgingHelper.INSTANCE.launchSubjectQuery(forwardLauncher), view1 -> {

            });
            dialog.show();
        });
        binding.communityTab.setOnClickListener(view -> {
            // The URL carries the cached member id, user id and token as query parameters with
            // fixed sysType, device and memberType values; only the base path and memberId are
            // logged.
            String memberId = ACacheDataUtil.getInstance().getMemberId();
            String tokenId = ACacheDataUtil.getInstance().getTokenId();
            String mUrl= NetFunctionIdUtil.NET_SLIDE_URL+"community/?memberId="+memberId+"&teacherId="+ACacheDataUtil.getInstance().getUserId()+"&sysType=agency"+"&satoken="+tokenId+"&device=ANDROID"+"&memberType="+ 2;
            LogUtil.e("社区提问url："+NetFunctionIdUtil.NET_SLIDE_URL+"community/?memberId="+memberId );
            BaseWebviewActivity.startWebView(mContext,mUrl,false);
        });

        // The charge tile opens the exchange management screen, an entry that HomeActivity does
        // not wire.
        binding.chargeTab.setOnClickListener(view ->  ExchangeManageActivity.start(mContext));
        }

    /**
     * 启动器 打开1998课堂题目查询
     */
    private ActivityResultLauncher<Intent> forwardLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // The launcher is registered as a field initializer so it exists before the fragment is
        // created, as the Activity Result API requires; only RESULT_OK is logged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            LogUtil.d("题目查询成功");
        }
    });

    private void getTeacherInfo() {
        ManagerPresenter managerPresenter = new ManagerPresenter();
        // The previous day is passed as both the start and the end date, so the figures cover that
        // single day.
        managerPresenter.getTeacherData(HelpToolsUtil.getPreDay(), HelpToolsUtil.getPreDay(), new DataRequestCallBack<TeacherDataRsp>() {
            @Override
            public void onSuccessful(TeacherDataRsp teacherDataRsp) {
                DialogMaker.dismissProgressDialog();
                if (teacherDataRsp != null) {
                    binding.preDayTradeNum.setText(HelpToolsUtil.dealDecimalPointZero(teacherDataRsp.getSumData().getSumMoney(), 2));
                    // String.format with %s turns the numeric values into text, so setText does
                    // not treat them as resource ids.
                    binding.preDayTradeCount.setText(String.format("%s", teacherDataRsp.getSumData().getSumOrderCount()));
                    binding.preDayUpdateStuCount.setText(String.format("%s", teacherDataRsp.getSumData().getSumAddMember()));
                    binding.allStuCount.setText(String.format("%s", teacherDataRsp.getAllMember()));
                }

            }

            @Override
            public void onFailed(String message) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(mContext, message);
            }
        });
    }



//------------------------------------获取活动通知----------------------------------------
    ActivityNoticeDialog noticeDialog;
    /**
     * isFirst makes the first onResume do nothing, leaving the first display to the
     * getActivityNotice callback.
     */
    boolean isFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        } else {
            // For example, if the user follows a notice's link and then comes back, this call
            // shows the next queued notice, since onLinkClick does not show it.
            showActivityNoticeDialog();
        }

    }

    /**
     * Pending notices, with index 0 being the one on screen. An entry is removed only when the
     * user closes it or follows its link.
     */
    private List<ActivityNoticeEntity> activityNoticeEntityList = new ArrayList<>();

    private void getActivityNotice() {
        new UserPresenter().getActivityNotice(new DataRequestCallBack<List<ActivityNoticeEntity>>() {
            @Override
            public void onSuccessful(List<ActivityNoticeEntity> activityNoticeEntities) {
                // Results are appended, so any notices already queued stay ahead of the new ones.
                activityNoticeEntityList.addAll(activityNoticeEntities);
                showActivityNoticeDialog();
            }

            @Override
            public void onFailed(String message) {
                LogUtil.e("获取三个月内学员弹窗信息列表-->>" + message);
            }
        });
    }

    /**
     * 显示广播通知弹窗
     */
    private void showActivityNoticeDialog() {
        //如果有在显示的不要重复显示
        if (noticeDialog != null && noticeDialog.isShowing()) {
            return;
        }

        // An empty queue means there is nothing to show, which also ends the chain of close clicks
        // once the last notice is gone.
        if (activityNoticeEntityList.isEmpty()) {
            return;
        }

        ActivityNoticeEntity noticeEntity = activityNoticeEntityList.get(0);
        // A null entry at the head ends this attempt and is not removed here.
        if (noticeEntity == null) {
            return;
        }

        // A new dialog is made for each notice and kept in noticeDialog, so the isShowing check
        // above can see it.
        noticeDialog = new ActivityNoticeDialog(mContext, noticeEntity);
        noticeDialog.setClickCallback(new ActivityNoticeDialog.OnDialogClickCallback() {
            @Override
            public void onCloseClick() {
                // Link clicks are ignored for type "0", so closing is the only point where such a
                // notice is reported read. Notices of other types are reported read only when
                // their link is followed.
                if ("0".equals(noticeEntity.getLinkType())) {
                    updateNoticeReadStatus(noticeEntity.getNoticeId());
                }
                activityNoticeEntityList.remove(0);
                noticeDialog.dismiss();
                // The recursive call shows the next notice at once. For example, with three
                // queued, closing each in turn shows the second, then the third, and then stops at
                // the empty check.
                showActivityNoticeDialog();

            }

            @Override
            public void onLinkClick() {
                // For type "0" the link click does nothing, and the dialog stays open.
                if ("0".equals(noticeEntity.getLinkType())) {
                    return;
                }
                // Routes to noticeUrl, reports the notice read and drops it from the queue. Unlike
                // a close, the next notice is shown on the next onResume rather than here.
                MainRouteUtil.getInstance().enterRoute(mContext, noticeEntity.getNoticeUrl());
                updateNoticeReadStatus(noticeEntity.getNoticeId());
                activityNoticeEntityList.remove(0);
                noticeDialog.dismiss();

            }
        });
        noticeDialog.show();
    }

    /**
     * 修改通知状态
     */
    private void updateNoticeReadStatus(String noticeId) {
        // Both callbacks are empty, so the result of the status update is not acted on, and the
        // caller has already removed or is removing the notice from the local queue.
        new UserPresenter().changeNoticeStatus(noticeId, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String str) {

            }

            @Override
            public void onFailed(String message) {

            }
        });
    }



    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the layout resource id used for this fragment's content.
        return R.layout.fragment_home;
    }

}
