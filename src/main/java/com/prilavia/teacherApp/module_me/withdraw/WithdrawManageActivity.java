/*
 * Shows the teacher's withdrawal totals and withdrawal records, lets the list be filtered by
 * status, and starts a withdrawal. On open it loads all records with an empty status and,
 * separately, the finance contact card. The picker stores a row index in selectedOptionPosition,
 * and getSelectedType turns that index into the status sent to the server. A withdrawal runs
 * checkCash, then getSignProtocolResult, which either opens code verification or shows a dialog
 * that leads to getTeacherInfo and getProtocolUrl and then to a web page. bankCardNum and
 * phoneNumber stay null until a record load succeeds.
 */
package com.prilavia.teacherApp.module_me.withdraw;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.RxBaseActivity;
import com.prilavia.teacherApp.data.entity.CheckCashEntity;
import com.prilavia.teacherApp.data.entity.FinanceInfoEntity;
import com.prilavia.teacherApp.data.entity.ProfitMainEntity;
import com.prilavia.teacherApp.data.entity.SignProtocolEntity;
import com.prilavia.teacherApp.data.entity.TakeMoneyEntity;
import com.prilavia.teacherApp.data.entity.TeacherInfoEntity;
import com.prilavia.teacherApp.data.entity.WithdrawProtocolEntity;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.data.presenter.UserPresenter;
import com.prilavia.teacherApp.databinding.ActivityWithdrawManageBinding;
import com.prilavia.teacherApp.module_im.bean.MessageEvent;
import com.prilavia.teacherApp.module_me.withdraw.adapter.WithdrawListAdapter;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.params.PageQueryDTO;
import com.prilavia.teacherApp.net.params.ProfitMainReqDTO;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.StringUtils;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.prilavia.teacherApp.web.BaseWebviewActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.yiyu.byrun.pickerview.builder.OptionsPickerBuilder;
import com.yiyu.byrun.pickerview.view.OptionsPickerView;
import com.yiyu.byrun.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现管理页面
 */
public class WithdrawManageActivity extends RxBaseActivity<ActivityWithdrawManageBinding> {

    /**
     * Rebuilt on every filter tap; the cancel and submit listeners read this field when clicked,
     * so they always act on the picker that is currently shown.
     */
    private OptionsPickerView pvOptions;
    private List<String> filterList = new ArrayList<>();
    /**
     * Starts as the list given to the adapter, then is replaced by each successful load, so the
     * item click handler always indexes the list the adapter was last given.
     */
    private List<TakeMoneyEntity> dataList = new ArrayList<>();
    private WithdrawListAdapter listAdapter;
    /**
     * Index into filterList, 0 meaning 全部; its default of 0 makes the first load unfiltered and
     * opens the picker on that row.
     */
    private int selectedOptionPosition; //选择的筛选条件位置
    private String bankCardNum, phoneNumber;
    /**
     * When this is "1", the boolean passed to VerifyCodeActivity is true even if no bank card
     * number was returned.
     */
    private String acctType;


    /**
     * The caller must supply acctType; it is read back in initData and used in the bank card and
     * withdrawal flows.
     */
    public static void start(Context context,String acctType) {
        Intent intent = new Intent();
        intent.putExtra("acctType",acctType);
        intent.setClass(context, WithdrawManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        acctType = getIntent().getStringExtra("acctType");
        // An empty status is the same value getSelectedType returns for 全部, so the first load is
        // unfiltered.
        getDataList("");
        getFinanceConfig();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvFilter.setOnClickListener(view -> initFilterPicker());
        binding.tvRuler.setOnClickListener(view -> WithdrawRuleActivity.start(this));
        // The finance card is an overlay in this layout rather than a dialog; tapping either its
        // background or the close icon hides it again.
        binding.tvCustomer.setOnClickListener(view -> binding.clFinance.setVisibility(View.VISIBLE));
        binding.ivDialogClose.setOnClickListener(view -> binding.clFinance.setVisibility(View.GONE));
        binding.clFinance.setOnClickListener(view -> binding.clFinance.setVisibility(View.GONE));

        //银行卡变更
        binding.llBankCard.setOnClickListener(view -> VerifyCodeActivity.start(this,VerifyCodeActivity.TYPE_CHECK_CARD,
                "1".equals(acctType) || !StringUtils.isEmpty(bankCardNum),phoneNumber));

        //发起提现
        binding.llWithdraw.setOnClickListener(view -> {
            // checkCash must succeed before the signing check runs; a failure shows its message
            // and stops the chain.
            checkCash();
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new WithdrawListAdapter(this, dataList);
        binding.recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            TakeMoneyEntity entity = dataList.get(position);
            // Only records with status "10" or "20" open the reason page; the record goes over as
            // JSON because WithdrawReasonActivity rebuilds it with Gson.
            if ("10".equals(entity.getStatus()) || "20".equals(entity.getStatus())) {
                WithdrawReasonActivity.start(this, new Gson().toJson(entity));
            }
        });
    }

    //初始化筛选框
    private void initFilterPicker() {
        // The list is cleared before it is filled so repeated opens do not duplicate rows; the
        // order must match the positions in getSelectedType.
        filterList.clear();
        filterList.add("全部");
        filterList.add("待审核");
        filterList.add("已成功");
        filterList.add("已驳回");
        filterList.add("已失败");

        // The select callback only records the label and index; the reload is done by the submit
        // button, which reads selectedOptionPosition immediately after returnData.
        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> runOnUiThread(() -> {
            binding.tvFilter.setText(filterList.get(options1));
            selectedOptionPosition = options1;
        })).setLayoutRes(R.layout.pickerview_custom_single, v -> {
            final TextView tvTitle = (TextView) v.findViewById(R.id.picker_view_title_tv);
            CardView btnCancel = v.findViewById(R.id.btnCancel);
            CardView btnSubmit = v.findViewById(R.id.btnSubmit);
            tvTitle.setText("筛选");
            btnCancel.setOnClickListener(view -> pvOptions.dismiss());
            btnSubmit.setOnClickListener(view -> {
                pvOptions.returnData();
                getDataList(getSelectedType(selectedOptionPosition));
                pvOptions.dismiss();
            });
        }).setSelectOptions(selectedOptionPosition).setDividerType(WheelView.DividerType.FILL).setDividerColor(Color.parseColor("#FFF6F6F6")).setCyclic(false, false, false).isDialog(false).build();
        pvOptions.setPicker(filterList);
        pvOptions.show();
    }

    //获取到账记录数据
    private void getDataList(String status) {
        DialogMaker.showProgressDialog(this, "正在加载...");
        ProfitMainReqDTO requestDTO = new ProfitMainReqDTO();
        // Page 1 with size 9999 fetches every record in one request, so this screen has no paging.
        PageQueryDTO pageQueryDTO = new PageQueryDTO(1, 9999);
        requestDTO.setPage(pageQueryDTO);
        requestDTO.setStatus(status);

        new ManagerPresenter().getProfitMain(requestDTO, new DataRequestCallBack<ProfitMainEntity>() {
            @Override
            public void onSuccessful(ProfitMainEntity data) {
                // The progress dialog is dismissed on both success and failure, so a failed load
                // never leaves the spinner showing.
                DialogMaker.dismissProgressDialog();
                refreshWithdrawRecordView(data);
            }

            @Override
            public void onFailed(String errMsg) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToastCenterLong(WithdrawManageActivity.this, errMsg);
            }
        });
    }

    //获取财务信息
    private void getFinanceConfig() {
        new UserPresenter().getFinanceConfig(new DataRequestCallBack<FinanceInfoEntity>() {
            @Override
            public void onSuccessful(FinanceInfoEntity data) {
                refreshFinanceView(data);
            }

            @Override
            public void onFailed(String errMsg) {
                ToastHelper.showToastCenterLong(WithdrawManageActivity.this, errMsg);
            }
        });
    }

    //刷新信息
    private void refreshWithdrawRecordView(ProfitMainEntity entity) {
        // Each of the four amounts falls back to "0.00" when empty and is otherwise formatted by
        // HelpToolsUtil with 2 as the decimal argument.
        binding.tvWithdrawAmountValue.setText(StringUtils.isEmpty(entity.getWaitTakeMoney()) ? "0.00" : HelpToolsUtil.dealDecimalPointZero(entity.getWaitTakeMoney(), 2));
        binding.tvOrderAmountValue.setText(StringUtils.isEmpty(entity.getAllMoney()) ? "0.00" : HelpToolsUtil.dealDecimalPointZero(entity.getAllMoney(), 2));
        binding.tvIncomeAmountValue.setText(StringUtils.isEmpty(entity.getIncome()) ? "0.00" : HelpToolsUtil.dealDecimalPointZero(entity.getIncome(), 2));
        binding.tvFreezeAmountValue.setText(!StringUtils.isEmpty(entity.getNoBalanceMoney()) ? HelpToolsUtil.dealDecimalPointZero(entity.getNoBalanceMoney(), 2) : "0.00");
        // The bank card number and phone are stored here for the later bank card and withdrawal
        // steps.
        dataList = entity.getTakeMoneyList();
        bankCardNum = entity.getBankCardNum();
        phoneNumber = entity.getPhoneNumber();

        if (dataList == null || dataList.isEmpty()) {
            // With no records, the filter is hidden only when it is on 全部. Choosing 已驳回 (index 3)
            // with no rejected records keeps it visible so the user can switch back.
            binding.tvFilter.setVisibility(selectedOptionPosition == 0 ? View.GONE : View.VISIBLE);
            binding.llNoData.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.tvFilter.setVisibility(View.VISIBLE);
            binding.llNoData.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        // The adapter is handed the new list so that it and dataList stay the same object.
        listAdapter.setNewData(dataList);
    }

    private void refreshFinanceView(FinanceInfoEntity financeInfoEntity) {
        binding.tvFinancePhone.setText(String.format("联系方式：%s", financeInfoEntity.getPhoneNum()));
        Glide.with(this).asBitmap().load(financeInfoEntity.getImageUrl()).skipMemoryCache(true)//不使用内存缓存
                .into(binding.ivFinanceImg);
    }

    //获取签约结果
    private void getSignProtocolResult() {
        new ManagerPresenter().getWithdrawProtocolResult(new DataRequestCallBack<SignProtocolEntity>() {
            @Override
            public void onSuccessful(SignProtocolEntity data) {
                // A null body is treated as not signed, in the same way as a non-zero signResult.
                if (data != null) {
                    int signResult = data.getSignResult();
                    // Only signResult 0 (签约申请成功) counts as signed. Any other value or a null result asks
                    // the user to sign.
                    if (signResult == 0) {
                        // Passes the same account-or-card flag and phone number as the bank card
                        // button, but with the withdrawal check type.
                        VerifyCodeActivity.start(WithdrawManageActivity.this,VerifyCodeActivity.TYPE_CHECK_WITHDRAW,
                                "1".equals(acctType) || !StringUtils.isEmpty(bankCardNum),
                                phoneNumber);
                    } else {
                        showProtocolTipDialog();
                    }
                } else {
                    showProtocolTipDialog();
                }
            }

            @Override
            public void onFailed(String errMsg) {
                ToastHelper.showToastCenterLong(WithdrawManageActivity.this, errMsg);
            }
        });
    }

    /**
     * The dialog can be cancelled with back or an outside tap; only the sign button continues the
     * flow, and it dismisses first and then fetches teacher info.
     */
    private void showProtocolTipDialog() {
        Dialog dialog = new Dialog(this, R.style.theme_dialog);
        dialog.setContentView(R.layout.dialog_sign_protocol);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true); //设置点击其它时间 是否可以关闭弹窗
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvSign = dialog.findViewById(R.id.tv_sign);
        tvCancel.setOnClickListener(view1 -> dialog.dismiss());
        tvSign.setOnClickListener(view12 -> {
            dialog.dismiss();
            getTeacherInfo();
        });
        dialog.show();
    }

    //获取协议地址
    private void getProtocolUrl(String userName) {
        // The cached member id and the name chosen in getTeacherInfo are sent together to request
        // the signing page.
        new ManagerPresenter().getWithdrawProtocolUrl(ACacheDataUtil.getInstance().getMemberId(), userName, new DataRequestCallBack<WithdrawProtocolEntity>() {
            @Override
            public void onSuccessful(WithdrawProtocolEntity data) {
                // An empty or missing URL is reported as a failure to get the signing address and
                // opens nothing.
                if (!TextUtils.isEmpty(data.getUrl())) {
                    BaseWebviewActivity.startWebView(WithdrawManageActivity.this, data.getUrl());
                } else {
                    ToastHelper.showToastCenterLong(WithdrawManageActivity.this, "签约地址获取失败");
                }
            }

            @Override
            public void onFailed(String errMsg) {
                ToastHelper.showToastCenterLong(WithdrawManageActivity.this, errMsg);
            }
        });
    }

    /**
     * 获取老师信息
     */
    private void getTeacherInfo() {
        new UserPresenter().getTeacherInfo(new DataRequestCallBack<TeacherInfoEntity>() {
            @Override
            public void onSuccessful(TeacherInfoEntity data) {
                if (data != null ) {
                    // The server's acctType decides the name, not the intent value: "1" sends the
                    // company name, and any other value sends the user name.
                    getProtocolUrl("1".equals(data.getAcctType())?data.getCompanyName():data.getUserName());
                } else {
                    ToastHelper.showToastCenterLong(mContext, "获取信息失败");
                }
            }

            @Override
            public void onFailed(String errMsg) {
                ToastHelper.showToastCenterLong(mContext, errMsg);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy form a pair, so refresh events are
        // only delivered while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handEventBus(MessageEvent messageEvent) {
        // Reloads with the current filter, so after an update the list keeps the status the user
        // chose.
        if (messageEvent.getEventType() == MessageEvent.TYPE_UPDATE_WITHDRAW) {
            //刷新数据
            getDataList(getSelectedType(selectedOptionPosition));
        }
    }

    /**
     * The returned CheckCashEntity is not read; only the success or failure outcome decides
     * whether the signing check runs.
     */
    private void checkCash() {
        new ManagerPresenter().checkCash(new DataRequestCallBack<CheckCashEntity>() {
            @Override
            public void onSuccessful(CheckCashEntity data) {
                getSignProtocolResult();
            }

            @Override
            public void onFailed(String errMsg) {
                ToastHelper.showToastCenterLong(mContext, errMsg);
            }
        });
    }

    /**
     * Maps picker rows to server status codes: 待审核 to "0", 已成功 to "1", 已驳回 to "2", 已失败 to "5"; 全部
     * and any other index give "", which means no filter.
     */
    private String getSelectedType(int optionPosition) {
        if (optionPosition == 1) {
            return "0";
        } else if (optionPosition == 2) {
            return "1";
        } else if (optionPosition == 3) {
            return "2";
        } else if (optionPosition == 4) {
            return "5";
        } else {
            return "";
        }
    }
}
