/*
 * Runs the withdrawal screen: on start it requests the payout bank card, the available balance and
 * the withdrawal-limit data, and fills the card panels and balance line as each reply arrives. A
 * text watcher checks each typed amount against the minimum, the per-account limits and the
 * balance, and shows a tip and disables the complete button on the first failed check. Confirm
 * requires a loaded balance and no visible tip, then fetches the limit data again before showing a
 * summary dialog. Confirming the dialog submits the request, posts an update event and closes the
 * screen.
 */
package com.prilavia.teacherApp.module_me.withdraw;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.RxBaseActivity;
import com.prilavia.teacherApp.data.entity.BankInfoEntity;
import com.prilavia.teacherApp.data.entity.CheckCashEntity;
import com.prilavia.teacherApp.data.entity.ProfitMainEntity;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.data.presenter.UserPresenter;
import com.prilavia.teacherApp.databinding.ActivityWithdrawBinding;
import com.prilavia.teacherApp.module_im.bean.MessageEvent;
import com.prilavia.teacherApp.module_me.withdraw.utils.PointLengthFilter;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.params.PageQueryDTO;
import com.prilavia.teacherApp.net.params.ProfitMainReqDTO;
import com.prilavia.teacherApp.util.StringUtils;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.netease.yunxin.kit.common.utils.KeyboardUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WithdrawActivity extends RxBaseActivity<ActivityWithdrawBinding> {

    private BankInfoEntity bankInfo;
    private ProfitMainEntity mainEntity;
    /**
     * Minimum withdrawal in yuan; any smaller amount is rejected. Because it is a float, the tip
     * reads "不足100.0元" when 99.99 is typed.
     */
    private float maxMoney = 100;
    private CheckCashEntity mCheckCashEntity;

    /**
     * Limits are in yuan and compared against the float parsed from the input, so 20000.01 exceeds
     * the single limit while 20000 does not.
     */
    private float PERSON_SINGLE_MAX_MONEY = 20000;//个人账户单次提现最高限额(单位：元)
    private float PERSON_MONTH_MAX_MONEY = 50000;//个人账户单月提现最高限额(单位：元)
    private float COMPANY_SINGLE_MAX_MONEY = 500000;//公司账户单次提现最高限额(单位：元)

    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initData() {
        // The three requests are issued together and their replies may arrive in any order, so the
        // watcher and goTakeMoney each check for missing balance or limit data.
        getEmailAndBank();
        getAllMoney();
        checkCash(true);
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

        binding.etEnterMoney.setFilters(new InputFilter[]{new PointLengthFilter(2)});//限制小数位数
        binding.etEnterMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A lone "." is skipped because Float.parseFloat(".") throws; the tip and button
                // keep their previous state.
                if (editable.toString().equals(".")) {

                } else {
                    // Until the balance has loaded, even typed text only shows the edit icon, and
                    // the amount is checked later when getAllMoney re-sets the text.
                    if (!StringUtils.isEmpty(editable.toString()) && mainEntity != null) {
                        float inputMoney = Float.parseFloat(editable.toString());
                        float waitTakeMoney = Float.parseFloat(mainEntity.getWaitTakeMoney());
                        // Checks run in order and the first match sets the tip. A personal account
                        // typing 30000 gets the single limit. With monthCash 40000, typing 15000
                        // gets the monthly tip, since 15000 > 50000 - 40000 = 10000.
                        if (inputMoney < maxMoney) {
                            binding.tvTip.setText(String.format("不足%s元，无法提现", maxMoney));
                            binding.tvTip.setVisibility(View.VISIBLE);
                            binding.tvComplete.setTextColor(Color.parseColor("#999999"));
                            binding.tvComplete.setEnabled(false);
                        } else if (mCheckCashEntity != null && isPersonAccount() && inputMoney > PERSON_SINGLE_MAX_MONEY) {
                            binding.tvTip.setText("单笔提现金额不得超过2万元");
                            binding.tvTip.setVisibility(View.VISIBLE);
                            binding.tvComplete.setTextColor(Color.parseColor("#999999"));
                            binding.tvComplete.setEnabled(false);
                        } else if (mCheckCashEntity != null && isPersonAccount() && inputMoney > PERSON_MONTH_MAX_MONEY - mCheckCashEntity.getMonthCash()) {
                            binding.tvTip.setText("单月提现金额不得超过5万元");
                            binding.tvTip.setVisibility(View.VISIBLE);
                            binding.tvComplete.setTextColor(Color.parseColor("#999999"));
                            binding.tvComplete.setEnabled(false);
                        } else if (mCheckCashEntity != null && !isPersonAccount() && inputMoney > COMPANY_SINGLE_MAX_MONEY) {
                            binding.tvTip.setText("单笔提现金额不得超过50万元");
                            binding.tvTip.setVisibility(View.VISIBLE);
                            binding.tvComplete.setTextColor(Color.parseColor("#999999"));
                            binding.tvComplete.setEnabled(false);
                        } else if (inputMoney > waitTakeMoney) {
                            binding.tvTip.setText("输入金额不得大于可用金额");
                            binding.tvTip.setVisibility(View.VISIBLE);
                            binding.tvComplete.setTextColor(Color.parseColor("#999999"));
                            binding.tvComplete.setEnabled(false);
                        } else {
                            // Clearing the text as well as hiding the tip matters, because
                            // goTakeMoney treats any visible, non-empty tip as a rejected amount.
                            binding.tvTip.setText("");
                            binding.tvTip.setVisibility(View.GONE);
                            binding.tvComplete.setTextColor(Color.parseColor("#2D8FF0"));
                            binding.tvComplete.setEnabled(true);
                        }
                        // The complete button appears once a parseable amount is checked; tapping
                        // it only hides the keyboard.
                        binding.ivEnterMoney.setVisibility(View.GONE);
                        binding.tvComplete.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivEnterMoney.setVisibility(View.VISIBLE);
                        binding.tvComplete.setVisibility(View.GONE);
                    }
                }
            }
        });

        binding.ivEnterMoney.setOnClickListener(view -> {
            KeyboardUtils.showKeyboard(binding.etEnterMoney);
        });

        binding.tvComplete.setOnClickListener(view -> {
            KeyboardUtils.hideKeyboard(this);
        });

        binding.tvConfirm.setOnClickListener(view -> {
            goTakeMoney();
        });
    }

    /**
     * 刷新卡片信息------------------type: 2代表公司，其余代表个人
     */
    private void refreshCardView(BankInfoEntity bankInfo) {
        this.bankInfo = bankInfo;
        // Type 2 shows the company panel with bank, branch, union bank and account number; any
        // other type shows the personal card number and phone.
        if (bankInfo.getType() == 2) {
            binding.llPersonCard.setVisibility(View.GONE);
            binding.llCompanyCard.setVisibility(View.VISIBLE);

            binding.tvBankUserName.setText("名称");
            binding.tvCompanyName.setText(bankInfo.getUserName());
            binding.tvBankName.setText(bankInfo.getParentBankName());
            binding.tvBankBranchName.setText(bankInfo.getBankName());
            binding.tvBankPayNum.setText(bankInfo.getUnionBank());
            binding.tvReceivingAccount.setText(bankInfo.getAccountNo());

        } else {
            binding.llPersonCard.setVisibility(View.VISIBLE);
            binding.llCompanyCard.setVisibility(View.GONE);

            binding.tvBankUserName.setText("姓名");
            binding.tvName.setText(bankInfo.getUserName());
            binding.tvBankCardNum.setText(bankInfo.getBankCardNum());
            binding.tvBankPhone.setText(bankInfo.getBankPhone());
        }
    }

    /**
     * Both values are sent as strings. cardId is whatever the confirm dialog displayed, so for a
     * card with no card number it is the account number.
     */
    private void takeMoney(String cardId, String allTakeMoney) {
        Map<String, Object> map = new HashMap<>();
        map.put("cardId", cardId);
        map.put("allTakeMoney", allTakeMoney);

        DialogMaker.showProgressDialog(this, "正在提交提现申请...");
        UserPresenter userPresenter = new UserPresenter();
        userPresenter.takeMoney(map, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                DialogMaker.dismissProgressDialog();
                // The progress dialog is dismissed on both paths. On success an update event is
                // posted and the screen closes; on failure the screen stays open with the error
                // shown.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_UPDATE_WITHDRAW, ""));
                ToastHelper.showToast(WithdrawActivity.this, "提现申请成功，预计7个工作日提现至银行卡");
                WithdrawActivity.this.finish();
            }

            @Override
            public void onFailed(String error) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(WithdrawActivity.this, error);
            }
        });
    }

    private void getEmailAndBank() {
        UserPresenter userPresenter = new UserPresenter();
        userPresenter.getEmailByMemberId(new DataRequestCallBack<BankInfoEntity>() {
            @Override
            public void onSuccessful(BankInfoEntity data) {
                refreshCardView(data);
            }

            @Override
            public void onFailed(String error) {
                ToastHelper.showToastCenterLong(WithdrawActivity.this, error);
            }
        });
    }

    private void getAllMoney() {
        DialogMaker.showProgressDialog(this, "正在加载...");
        ProfitMainReqDTO profitMainReqDTO = new ProfitMainReqDTO();
        // Requests page 1 with a page size of 9999; only the waiting-to-withdraw total is read
        // from the reply.
        profitMainReqDTO.setPage(new PageQueryDTO(1, 9999));
        ManagerPresenter managerPresenter = new ManagerPresenter();
        managerPresenter.getProfitMain(profitMainReqDTO, new DataRequestCallBack<ProfitMainEntity>() {
            @Override
            public void onSuccessful(ProfitMainEntity data) {
                DialogMaker.dismissProgressDialog();
                mainEntity = data;
                binding.tvAllMoney.setText(String.format("账户总可用余额¥%s", data.getWaitTakeMoney()));
                // An amount typed before the balance arrived is checked now, through the watcher.
                binding.etEnterMoney.setText(binding.etEnterMoney.getText());
                // Setting the text again moves the cursor to the start, so it is put back at the
                // end.
                binding.etEnterMoney.setSelection(binding.etEnterMoney.length());
            }

            @Override
            public void onFailed(String error) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToastCenterLong(WithdrawActivity.this, error);
            }
        });
    }

    /**
     * 确定提现弹框
     */
    private void showWithdrawConfirmDialog() {
        // bankInfo comes from getEmailAndBank; until it has loaded, confirm opens no dialog.
        if (bankInfo == null) {
            return;
        }
        // A new dialog is built on each confirm and shows the current bankInfo and amount.
        final Dialog dialog = new Dialog(this, R.style.theme_dialog);
        dialog.setContentView(R.layout.dialog_withdraw_confirm);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);

        TextView tvUserName = dialog.findViewById(R.id.tv_user_name);
        TextView tvBankCardNum = dialog.findViewById(R.id.tv_bank_card_num);
        TextView tvBankPhone = dialog.findViewById(R.id.tv_bank_phone);
        TextView tvWithdrawAmount = dialog.findViewById(R.id.tv_withdraw_amount);
        TextView tvBankUserName = dialog.findViewById(R.id.tv_bank_user_name);
        // The label follows the same type-2 rule as refreshCardView.
        if (bankInfo.getType() == 2) {//公司
            tvBankUserName.setText("名称");
        } else {
            tvBankUserName.setText("姓名");
        }
        tvUserName.setText(bankInfo.getUserName());
        tvBankCardNum.setText(bankInfo.getBankCardNum());
        // When the card number is empty, the account number is shown instead, and that shown value
        // is what takeMoney submits.
        if (TextUtils.isEmpty(bankInfo.getBankCardNum())) {
            tvBankCardNum.setText(bankInfo.getAccountNo());
        }

        tvBankPhone.setText(bankInfo.getBankPhone());
        // When the bank phone is empty, the account's phone number is shown instead.
        if (TextUtils.isEmpty(bankInfo.getBankPhone())) {
            tvBankPhone.setText(bankInfo.getPhoneNumber());
        }
        // The raw field text is shown, such as "150.5", with no formatting or currency sign.
        tvWithdrawAmount.setText(binding.etEnterMoney.getText().toString());

        tvCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        tvConfirm.setOnClickListener(view -> {
            dialog.dismiss();
            // The dialog is dismissed before the request starts, and takeMoney then shows its own
            // progress dialog.
            takeMoney(tvBankCardNum.getText().toString(), tvWithdrawAmount.getText().toString());
        });

        dialog.show();
    }

    private void goTakeMoney() {
        // No amount, a lone "." or any amount before the balance has loaded (the watcher has not
        // checked it) goes no further.
        String inputMoney = binding.etEnterMoney.getText().toString();
        if (mainEntity == null || StringUtils.isEmpty(inputMoney) || ".".equals(inputMoney)) {
            return;
        }
        // A visible tip with text means the watcher rejected the current amount, so nothing is
        // sent.
        if (!TextUtils.isEmpty(binding.tvTip.getText().toString()) && binding.tvTip.getVisibility() == View.VISIBLE) {
            return;
        }
        // The limit data is fetched again so the monthly total is current; the confirm dialog
        // opens only if this request succeeds.
        checkCash(false);
    }

    /**
     * 获取提现校验信息，非初始化时校验成功后弹出确认框
     */
    private void checkCash(boolean isInit) {
        ManagerPresenter managerPresenter = new ManagerPresenter();
        managerPresenter.checkCash(new DataRequestCallBack<CheckCashEntity>() {
            @Override
            public void onSuccessful(CheckCashEntity data) {
                mCheckCashEntity = data;
                // The call from initData only stores the data. A call from goTakeMoney also opens
                // the dialog, which does nothing if bankInfo has not arrived yet.
                if (!isInit) {
                    showWithdrawConfirmDialog();
                }
            }

            @Override
            public void onFailed(String error) {
                // On failure mCheckCashEntity keeps its earlier value, or stays null, and no
                // dialog is shown.
                ToastHelper.showToastCenterLong(mContext, error);
            }
        });
    }

    /**
     * 判断是否是个人账户
     * 1：个人
     */
    private boolean isPersonAccount() {
        // Returns false while the limit data is null. The watcher's limit checks also require it
        // to be non-null, so neither limit applies yet.
        return mCheckCashEntity != null && "1".equals(mCheckCashEntity.getAccountType());
    }
}
