/*
 * Builds the profile tab. On data load it fetches the teacher's info and the order-taking flag
 * through one shared UserPresenter, and the callbacks fill the header and the switch. The fetched
 * TeacherInfoEntity is kept in a field so later taps, such as withdrawal, can check the account
 * type without another request. Click handlers open the feature screens, toggle order taking on
 * the server and check whether the user follows the WeChat official account. Failures in the two
 * initial loads are ignored, which leaves the views as the layout defines them.
 */
package com.prilavia.teacherApp.module_me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.RxBaseFragment;
import com.prilavia.teacherApp.data.entity.TeacherInfoEntity;
import com.prilavia.teacherApp.data.presenter.UserPresenter;
import com.prilavia.teacherApp.databinding.FragmentMeBinding;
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

public class MeFragment extends RxBaseFragment<FragmentMeBinding> {
    private UserPresenter userPresenter = new UserPresenter();
    /**
     * Null until getTeacherInfo succeeds; the withdraw handler reads null as not loaded yet.
     */
    private TeacherInfoEntity teacherInfoEntity;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_me;
    }

    @Override
    protected void initData() {
        getTeacherInfo();
        getTakingOrdersFlag();
    }

    @Override
    protected void initView() {
        binding.fansClubLl.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FansActivity.start(mContext);
            }
        });
        binding.withdrawLl.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no info loaded yet, the tap only starts a new fetch, so the user has to tap
                // again once it arrives.
                if (teacherInfoEntity == null) {
                    getTeacherInfo();
                    return;
                }
                // User type "3" is refused with a toast saying the feature is only for the
                // institution main account. Any other type, including null, goes on to withdrawal
                // with the account type.
                if ("3".equals(teacherInfoEntity.getUserType())) {
                    ToastHelper.showToastCenterLong(mContext, "功能仅限机构主账号使用");
                    return;
                }
                WithdrawManageActivity.start(mContext, teacherInfoEntity.getAcctType());
            }
        });
        binding.dataStatistics.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataStatisticsActivity.start(mContext);
            }
        });
        binding.llReceipt.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvoiceManageActivity.start(mContext);
            }
        });
        binding.orderManage.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderManageActivity.start(mContext);
            }
        });
        binding.studentManage.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StudentManageActivity.start(mContext);
            }
        });
        binding.settingBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.start(mContext);
            }
        });
        binding.memberHeadImg.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberInfoActivity.start(mContext);
            }
        });
        binding.llBindWechat.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkUserIsAttention();
            }
        });
        binding.rlReceiveOrders.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the opposite of the switch's current state. The switch itself only
                // changes in setTakingOrdersFlag's success callback, so a failed request leaves it
                // as it was.
                setTakingOrdersFlag(!binding.scReceiveOrder.isChecked());
            }
        });
        binding.clMessage.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unread badge is hidden at the moment the message list is opened.
                binding.unreadNumTv.setVisibility(android.view.View.GONE);
                MessageActivity.start(mContext);
            }
        });
    }

    /**
     * 获取用户基本信息
     */
    private void getTeacherInfo() {
        userPresenter.getTeacherInfo(new DataRequestCallBack<TeacherInfoEntity>() {
            @Override
            public void onSuccessful(TeacherInfoEntity data) {
                setTeacherData(data);
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    /**
     * 获取是否接单的类型
     */
    private void getTakingOrdersFlag() {
        userPresenter.getTakingOrdersFlag(new DataRequestCallBack<TakingOrdersEntity>() {
            @Override
            public void onSuccessful(TakingOrdersEntity data) {
                int takingOrdersFlag = data.getTakingOrdersFlag();
                // Only a flag of exactly 1 turns the switch on; 0 or any other value leaves it
                // off.
                binding.scReceiveOrder.setChecked(takingOrdersFlag == 1);
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    private void setTeacherData(TeacherInfoEntity data) {
        this.teacherInfoEntity = data;
        // Loads the avatar cropped to a circle, with the default head image shown while loading
        // and on error. Skipping the memory cache means a bitmap held in memory from an earlier
        // load is not reused.
        Glide.with(mContext).asBitmap().load(data.getImageUrl()).circleCrop().error(R.drawable.head_de_de_img)
                .placeholder(R.drawable.head_de_de_img)
                .skipMemoryCache(true)
                .into(binding.memberHeadImg);
        binding.memberNameTv.setText(data.getNickName());
        // The teaching catalogue name follows a fixed label; a name X is shown as "教学项目：X".
        binding.memberDescriptionTv.setText(String.format("教学项目：%s", data.getCateLogName()));
        // The personal-account icon is shown only for user type "1" and is hidden for every other
        // type.
        binding.gerenIcon.setVisibility("1".equals(data.getUserType()) ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /**
     * 设置是否接单的标志
     */
    private void setTakingOrdersFlag(boolean isChecked) {
        // The progress dialog is dismissed in both the success and the failure callback, so it
        // does not stay up after the request ends.
        DialogMaker.showProgressDialog(mContext, "设置中");
        userPresenter.settingTakingOrdersFlag(isChecked ? 1 : 0, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                DialogMaker.dismissProgressDialog();
                binding.scReceiveOrder.setChecked(isChecked);
            }

            @Override
            public void onFailed(String message) {
                DialogMaker.dismissProgressDialog();
            }
        });
    }

    /**
     * 请求判断是否关注了公众号
     */
    private void checkUserIsAttention() {
        UserPresenter presenter = new UserPresenter();
        presenter.checkUserIsAttention(new DataRequestCallBack<Integer>() {
            @Override
            public void onSuccessful(Integer data) {
                // -1 means the account is not followed, so a dialog offers to follow it. Any other
                // value is taken as already followed, and a toast tells the user to open WeChat.
                if (data == -1) {
                    FollowOfficialAccountDialog followOfficialAccountDialog = new FollowOfficialAccountDialog(mContext);
                    followOfficialAccountDialog.setOnClickCallback(new FollowOfficialAccountDialog.OnClickCallback() {
                        @Override
                        public void onConfirmClick() {
                            // Confirm hands off to WeixinUtil's mini-program follow flow; cancel
                            // has no action here.
                            WeixinUtil.getInstance(mContext).miniProgramFollow();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    followOfficialAccountDialog.show();
                } else {
                    ToastHelper.showToastCenterLong(mContext, "您已关注,请打开微信查看");
                }
            }

            @Override
            public void onFailed(String message) {
                // Unlike the two initial loads, a failure here shows the server's message to the
                // user.
                ToastHelper.showToastCenterLong(mContext, message);
            }
        });
    }
}
