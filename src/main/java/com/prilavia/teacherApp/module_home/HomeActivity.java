/*
 * Shows a home screen with the previous day's sales and student totals, plus entry points to other
 * screens. onCreate inflates the layout, binds the four TextViews, wires the click listeners, and
 * then asks ManagerPresenter for the teacher figures. The request answers through a callback that
 * writes into the bound views, so initView has to run before the request starts. The question
 * lookup entry goes through a confirmation dialog and a result launcher, and the community entry
 * opens a web view whose URL is built from cached ids.
 */
package com.prilavia.teacherApp.module_home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.TeacherDataRsp;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.module_me.student_manage.StudentManageActivity;
import com.prilavia.teacherApp.module_me.study_manage.StudyManageActivity;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.NetFunctionIdUtil;
import com.prilavia.teacherApp.statistics.DataStatisticsActivity;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.LogUtil;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.appbridging.AppBridgingHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.prilavia.teacherApp.view.dialog.CommonDialog;
import com.prilavia.teacherApp.web.BaseWebviewActivity;

public class HomeActivity extends BaseActivity {

    /**
     * 前一天营业额
     */
    private TextView pre_day_trade_num;

    /**
     * 前一天营业笔数
     */
    private TextView pre_day_trade_count;

    /**
     * 前一天添加学员数
     */
    private TextView pre_day_update_stu_count;

    /**
     * 所有的学员数
     */
    private TextView all_stu_count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        // Views are looked up before the request starts, because the response callback writes into
        // these fields.
        initView();
        initClick();
        getTeacherInfo();
    }


    private void initView() {
        pre_day_trade_num=findViewById(R.id.pre_day_trade_num);
        pre_day_trade_count=findViewById(R.id.pre_day_trade_count);
        pre_day_update_stu_count=findViewById(R.id.pre_day_update_stu_count);
        all_stu_count=findViewById(R.id.all_stu_count);
    }


    /**
     * 设置各入口的点击事件
     */
    private void initClick(){
       // 学员管理
        findViewById(R.id.student_manage_tab).setOnClickListener(view -> StudentManageActivity.start(mContext));
        //学习管理
        findViewById(R.id.study_manage_tab).setOnClickListener(view -> StudyManageActivity.Companion.start(mContext));
//        所有统计数据
        findViewById(R.id.more_data).setOnClickListener(view -> DataStatisticsActivity.start(mContext));
//        题目查询
        findViewById(R.id.subject_query_tab).setOnClickListener(view -> {
            // Only the confirm listener acts, handing off to AppBridgingHelper with
            // forwardLauncher; the cancel listener is empty.
            CommonDialog dialog = new CommonDialog(HomeActivity.this);
            dialog.initView("需要跳转1998课堂APP", "取消", "确认", view1 -> AppBridgingHelper.INSTANCE.launchSubjectQuery(forwardLauncher), view1 -> {

            });
            dialog.show();
        });
//社区
        findViewById(R.id.community_tab).setOnClickListener(view -> {
            // The community URL carries the cached member id, user id and token as query
            // parameters, alongside fixed sysType, device and memberType values.
            String memberId = ACacheDataUtil.getInstance().getMemberId();
            String tokenId = ACacheDataUtil.getInstance().getTokenId();
            String mUrl= NetFunctionIdUtil.NET_SLIDE_URL+"community/?memberId="+memberId+"&teacherId="+ACacheDataUtil.getInstance().getUserId()+"&sysType=agency"+"&satoken="+tokenId+"&device=ANDROID"+"&memberType="+ 2;
            // Only the base path and memberId are logged; the token and the other parameters are
            // left out of the log line.
            LogUtil.e("社区提问url："+NetFunctionIdUtil.NET_SLIDE_URL+"community/?memberId="+memberId );
            BaseWebviewActivity.startWebView(mContext,mUrl,false);
        });

    }


    /**
     * 启动器 打开1998课堂题目查询
     */
    private ActivityResultLauncher<Intent> forwardLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // The launcher is registered as a field initializer so registration happens before the
        // activity starts, which the Activity Result API requires. Only a RESULT_OK result is
        // logged, and any other result is ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            LogUtil.d("题目查询成功");
        }
    });

    /**
     * 获取前一天
     */
    private void getTeacherInfo(){
        ManagerPresenter managerPresenter = new ManagerPresenter();
        // The previous day is passed as both the start and the end date, so the figures cover that
        // single day.
        managerPresenter.getTeacherData(HelpToolsUtil.getPreDay(), HelpToolsUtil.getPreDay(), new DataRequestCallBack<TeacherDataRsp>() {
            @Override
            public void onSuccessful(TeacherDataRsp teacherDataRsp) {
                // The progress dialog is dismissed on both the success path and the failure path.
                DialogMaker.dismissProgressDialog();
                if (teacherDataRsp!=null){
                    // Money goes through dealDecimalPointZero with 2 as its digit argument. The
                    // counts are turned into strings by appending an empty string, because setText
                    // with an int would be read as a resource id.
                    pre_day_trade_num.setText(HelpToolsUtil.dealDecimalPointZero(teacherDataRsp.getSumData().getSumMoney(),2));
                    pre_day_trade_count.setText(teacherDataRsp.getSumData().getSumOrderCount()+"");
                    pre_day_update_stu_count.setText(teacherDataRsp.getSumData().getSumAddMember()+"");
                    all_stu_count.setText(teacherDataRsp.getAllMember()+"");
                }

            }

            @Override
            public void onFailed(String message) {
                DialogMaker.dismissProgressDialog();
                // The presenter's failure message is shown unchanged in a toast.
                ToastHelper.showToast(mContext,message);
            }
        });
    }


}
