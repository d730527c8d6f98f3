/*
 * Shows the teacher's own profile page and sends taps on its entries to other screens. onCreate
 * inflates the layout, caches the views and attaches listeners. onResume reloads, every time the
 * page returns, the teacher profile and the order-taking flag through UserPresenter, and their
 * callbacks fill the header and the switch. The loaded profile is kept in teacherInfoEntity so the
 * withdraw entry can decide by user type. A tap on the order-taking row sends the opposite state
 * to the server, and the switch changes only once that call succeeds.
 */
package com.prilavia.teacherApp.module_me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.TeacherInfoEntity;
import com.prilavia.teacherApp.data.presenter.UserPresenter;
import com.prilavia.teacherApp.login.MemberInfoActivity;
import com.prilavia.teacherApp.login.SettingActivity;
import com.prilavia.teacherApp.module_me.entity.TakingOrdersEntity;
import com.prilavia.teacherApp.module_me.fans.FansActivity;
import com.prilavia.teacherApp.module_me.invoice_manage.InvoiceManageActivity;
import com.prilavia.teacherApp.module_me.notice.MessageActivity;
import com.prilavia.teacherApp.module_me.order_manage.OrderManageActivity;
import com.prilavia.teacherApp.module_me.student_manage.StudentManageActivity;
import com.prilavia.teacherApp.module_me.withdraw.WithdrawManageActivity;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.statistics.DataStatisticsActivity;
import com.prilavia.teacherApp.third.WeixinUtil;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.prilavia.teacherApp.view.dialog.FollowOfficialAccountDialog;
import com.bumptech.glide.Glide;

/**
 * 我
 */
public class MeActivity extends BaseActivity implements View.OnClickListener {
    private ConstraintLayout cl_message;
    private ImageView member_head_img;
    private TextView member_name_tv;
    private TextView member_description_tv;
    private ImageView geren_icon;

    private RelativeLayout rl_receive_orders;
    private TextView unread_num_tv;
    private SwitchCompat sc_receive_order;

    /**
     * Shared by the two loads and the order-taking update; the WeChat check creates its own
     * presenter.
     */
    private UserPresenter userPresenter = new UserPresenter();

    /**
     * Null until the first profile load succeeds; the withdraw entry ignores taps while it is
     * null.
     */
    private TeacherInfoEntity teacherInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.me_activity);

        initView();
        initClick();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in onCreate refreshes the header and the switch every time the
        // page comes back to the foreground.
        initData();
    }

    private void initData() {
        getTeacherInfo();
        getTakingOrdersFlag();
    }

    private void getTeacherInfo() {

        userPresenter.getTeacherInfo(new DataRequestCallBack<TeacherInfoEntity>() {
            @Override
            public void onSuccessful(TeacherInfoEntity infoEntity) {
                setTeacherData(infoEntity);
            }

            @Override
            public void onFailed(String s) {
            }
        });
    }

    private void getTakingOrdersFlag() {
        userPresenter.getTakingOrdersFlag(new DataRequestCallBack<TakingOrdersEntity>() {
            @Override
            public void onSuccessful(TakingOrdersEntity bean) {

                int takingOrdersFlag = bean.getTakingOrdersFlag();

                // Only a flag of exactly 1 turns the switch on; 0 or any other value shows it off.
                sc_receive_order.setChecked(takingOrdersFlag == 1);
            }

            @Override
            public void onFailed(String s) {
            }
        });
    }

    private void setTakingOrdersFlag(boolean isChecked) {

        // The progress dialog is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        DialogMaker.showProgressDialog(mContext, "设置中");

        // The boolean is sent as 1 or 0, the same form that getTakingOrdersFlag reads back.
        userPresenter.settingTakingOrdersFlag(isChecked?1:0, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String bean) {

                DialogMaker.dismissProgressDialog();

                // The switch is set only after the server accepts the change, and keeps its old
                // state on failure. Example: the switch is off, the row is tapped, isChecked is
                // true, 1 is sent, and success turns the switch on.
                sc_receive_order.setChecked(isChecked);
            }

            @Override
            public void onFailed(String s) {

                DialogMaker.dismissProgressDialog();

            }
        });
    }

    private void setTeacherData(TeacherInfoEntity infoEntity) {
        teacherInfoEntity = infoEntity;

        // skipMemoryCache bypasses Glide's memory cache for the avatar on each load, and the
        // default head image covers both the loading and the failure cases.
        Glide.with(mContext).asBitmap()
                .load(infoEntity.getImageUrl())
                .circleCrop()
                .error(R.drawable.head_de_de_img)
                .placeholder(R.drawable.head_de_de_img)
                .skipMemoryCache(true)
                .into(member_head_img);

        member_name_tv.setText(infoEntity.getNickName());
        member_description_tv.setText("教学项目：" + infoEntity.getCateLogName());

        // The icon shows only for user type "1"; null or any other type hides it.
        geren_icon.setVisibility("1".equals(infoEntity.getUserType()) ? View.VISIBLE : View.GONE);

    }

    @Override
    public void getData(String type, int position) {
        super.getData(type, position);
    }

    private void initView() {
        cl_message = findViewById(R.id.cl_message);
        member_name_tv = findViewById(R.id.member_name_tv);
        member_description_tv = findViewById(R.id.member_description_tv);
        member_head_img = findViewById(R.id.member_head_img);
        geren_icon = findViewById(R.id.geren_icon);


        rl_receive_orders = findViewById(R.id.rl_receive_orders);
        sc_receive_order = findViewById(R.id.sc_receive_order);

        unread_num_tv = findViewById(R.id.unread_num_tv);

        // The row passes the inverse of the switch's current state; the switch itself changes only
        // in the success callback of setTakingOrdersFlag.
        rl_receive_orders.setOnClickListener(view -> {

            setTakingOrdersFlag(!sc_receive_order.isChecked());

        });

        //消息
        cl_message.setOnClickListener(v -> {
            // The unread badge is hidden locally before the message list opens; no code in this
            // activity shows it again.
            unread_num_tv.setVisibility(View.GONE);
            MessageActivity.start(mContext);
        });

    }

    private void initClick() {
        // This activity is the shared listener, so each id registered here needs a case in onClick
        // to do anything.
        findViewById(R.id.data_statistics).setOnClickListener(this);

        //发票
        findViewById(R.id.ll_receipt).setOnClickListener(this);
        //设置
        findViewById(R.id.setting_btn).setOnClickListener(this);
        //个人资料
        findViewById(R.id.member_head_img).setOnClickListener(this);
        //订单管理
        findViewById(R.id.order_manage).setOnClickListener(this);
        //学员管理
        findViewById(R.id.student_manage).setOnClickListener(this);
        //提现管理
        findViewById(R.id.withdraw_ll).setOnClickListener(this);
        //粉丝管理
        findViewById(R.id.fans_club_ll).setOnClickListener(this);
        //绑定微信
        findViewById(R.id.ll_bind_wechat).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Ids without a case fall into default and do nothing.
        switch (v.getId()) {

            //发票
            case R.id.ll_receipt:
                InvoiceManageActivity.start(mContext);
                break;

            //设置
            case R.id.setting_btn:
                SettingActivity.start(mContext);
                break;

            //个人资料
            case R.id.member_head_img:
                MemberInfoActivity.start(mContext);
                break;

            //订单管理
            case R.id.order_manage:
                OrderManageActivity.start(mContext);
                break;

            //学员管理
            case R.id.student_manage:
                StudentManageActivity.start(mContext);
                break;

            //绑定微信
            case R.id.ll_bind_wechat:

                checkUserIsAttention();
                break;


            //提现管理
            case R.id.withdraw_ll:

                // 教师信息尚未加载时不处理
                if (teacherInfoEntity == null) {
                    break;
                }

                // User type "3" gets a toast instead of the withdraw screen; every other type
                // opens it with the account type from the loaded profile.
                if ("3".equals(teacherInfoEntity.getUserType())) {

                    ToastHelper.showToastCenterLong(mContext, "功能仅限机构主账号使用");
                } else {
                    WithdrawManageActivity.start(mContext, teacherInfoEntity.getAcctType());
                }

                break;

            //粉丝管理
            case R.id.fans_club_ll:
                FansActivity.start(mContext);
                break;

            //统计
            case R.id.data_statistics:
                DataStatisticsActivity.start(mContext);
                break;

            default:
                break;
        }
    }

    //检查是否关注微信公众号
    private void checkUserIsAttention() {
        // A new presenter is created on each tap, separate from the userPresenter field.
        UserPresenter dataPresenter = new UserPresenter();
        dataPresenter.checkUserIsAttention(new DataRequestCallBack<Integer>() {
            @Override
            public void onSuccessful(Integer integer) {

                // Only -1 opens the follow dialog; any other value shows the already-followed
                // toast.
                if (integer == -1) {//-1未关注
                    FollowOfficialAccountDialog inviteStudentHintDialog = new FollowOfficialAccountDialog(mContext);
                    inviteStudentHintDialog.setOnClickCallback(new FollowOfficialAccountDialog.OnClickCallback() {
                        @Override
                        public void onConfirmClick() {
                            // Confirm starts the WeChat follow flow through WeixinUtil; cancel
                            // does nothing.
                            WeixinUtil.getInstance(mContext).miniProgramFollow();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    inviteStudentHintDialog.show();
                } else {
                    ToastHelper.showToastCenterLong(mContext, "您已关注,请打开微信查看");
                }

            }

            @Override
            public void onFailed(String s) {
                // The failure text from the request is shown to the user as it is.
                ToastHelper.showToastCenterLong(mContext,s);
            }
        });
    }

}
