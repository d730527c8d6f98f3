/*
 * Shows, adds or unbinds the user's bank card. Bank info is fetched through UserPresenter, and
 * refreshView chooses the layout: type 2 gets a read-only company account, and any other type gets
 * the teacher layout. The teacher layout is in add mode with empty fields and a disabled "提交"
 * button when no card number is stored, and in view mode with filled, non-focusable fields and a
 * "解绑" button otherwise. The button's label decides what a tap does, and the upload callback reads
 * it again to tell an unbind from an add.
 */
package com.prilavia.teacherApp.module_me.withdraw;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.RxBaseActivity;
import com.prilavia.teacherApp.data.entity.BankInfoEntity;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.data.presenter.UserPresenter;
import com.prilavia.teacherApp.databinding.ActivityBankCardBinding;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.StringUtils;
import com.prilavia.teacherApp.util.ToastHelper;

public class BankCardActivity extends RxBaseActivity<ActivityBankCardBinding> {

    /**
     * Holds the last result passed to refreshView.
     */
    BankInfoEntity bankInfo;

    /**
     * Entry type from the "type" extra, default 0. After a successful add, TYPE_CHECK_WITHDRAW
     * closes this screen and opens WithdrawActivity; any other value refetches and stays here.
     */
    private int enterType = 0;
    private Dialog unbindDialog;


    /**
     * The type is stored under "type", the key initData reads back.
     */
    public static void start(Context context,int type) {
        Intent starter = new Intent(context, BankCardActivity.class);
        starter.putExtra("type",type);
        context.startActivity(starter);
    }

    /**
     * Attached only in add mode, so the submit button's state is recomputed after every edit of
     * the card or phone field.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            refreshSubmitBtn();
        }
    };

    @Override
    protected void initData() {
        enterType = getIntent().getIntExtra("type",0);
        getEmailAndBank();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(v-> finish());
        //解绑-弹出确认框，否则提交银行卡信息
        binding.tvSubmit.setOnClickListener(v-> {
            // The label is the mode flag: refreshView sets "解绑" in view mode and "提交" in add mode.
            if ("解绑".equals(binding.tvSubmit.getText().toString())){
                showUnbindTipDialog();
            }else {
                // Reached only while the button is enabled, which in add mode means
                // refreshSubmitBtn accepted both fields.
                uploadBankInfo(binding.etCard.getText().toString(), binding.etPhone.getText().toString());
            }
        });

    }

    private void getEmailAndBank() {
        UserPresenter userPresenter = new UserPresenter();
        userPresenter.getEmailByMemberId(new DataRequestCallBack<BankInfoEntity>() {
            @Override
            public void onSuccessful(BankInfoEntity result) {
                refreshView(result);
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    private void refreshView(BankInfoEntity result) {
        this.bankInfo = result;
        // Type 2 shows the company account as plain text with no editable fields.
        if (result.getType() == 2) {
            binding.tvTitle.setText("银行卡");
            binding.llTeacher.setVisibility(View.GONE);
            binding.llCompany.setVisibility(View.VISIBLE);
            binding.tvBankUserName.setText("名称");
            binding.tvName2.setText(result.getUserName());
            binding.tvOpenBankName.setText(result.getParentBankName());
            binding.tvBankBranchName.setText(result.getBankName());
            binding.tvPayBankNum.setText(result.getUnionBank());
            binding.tvReceivingAccount.setText(result.getAccountNo());
        }else {
            binding.llTeacher.setVisibility(View.VISIBLE);
            binding.llCompany.setVisibility(View.GONE);
            binding.tvBankUserName.setText("姓名");
            binding.tvName.setText(result.getUserName());

            // An empty stored card number puts the teacher layout into add mode.
            if (StringUtils.isEmpty(result.getBankCardNum())) {
                //添加银行卡
                binding.tvTitle.setText("添加银行卡");
                binding.etPhone.setFocusable(true);
                binding.etPhone.setFocusableInTouchMode(true);
                binding.etPhone.requestFocus();

                binding.etCard.setFocusable(true);
                binding.etCard.setFocusableInTouchMode(true);
                // The card field requests focus after the phone field, so the card field ends up
                // focused.
                binding.etCard.requestFocus();

                binding.etCard.setText("");
                binding.etPhone.setText("");
                // Each refetch that lands in add mode adds the watcher again. refreshSubmitBtn
                // sets the same state however many times it runs, so repeated watchers only repeat
                // that work.
                binding.etCard.addTextChangedListener(textWatcher);
                binding.etPhone.addTextChangedListener(textWatcher);
                binding.tvSubmit.setBackground(getDrawable(R.drawable.selector_sub_btn));
                binding.tvSubmit.setTextColor(Color.parseColor("#999999"));
                binding.tvSubmit.setText("提交");
                // The button starts disabled and only the watcher can enable it.
                binding.tvSubmit.setEnabled(false);

            } else {
                //查看银行卡
                binding.tvTitle.setText("银行卡");
                // View mode makes both fields non-focusable so the stored card and phone cannot be
                // edited.
                binding.etCard.setFocusable(false);
                binding.etPhone.setFocusable(false);
                binding.etCard.setText(result.getBankCardNum());
                binding.etPhone.setText(result.getBankPhone());

                binding.tvSubmit.setBackgroundResource(R.drawable.bg_f6f6f6_radius_5);
                binding.tvSubmit.setTextColor(Color.parseColor("#999999"));
                // This label sends the next tap to the unbind dialog instead of an upload.
                binding.tvSubmit.setText("解绑");
                binding.tvSubmit.setEnabled(true);

            }
        }
    }

    private void refreshSubmitBtn() {
        String cardN = binding.etCard.getText().toString();
        String phone = binding.etPhone.getText().toString();
        // The button is enabled only for a non-empty card number and a phone that
        // HelpToolsUtil.isMobileNum accepts. For example, a card with the phone field empty stays
        // disabled with #666666 text. Disabling leaves the background as it was.
        if (cardN != null && cardN.length()>0 && phone != null && HelpToolsUtil.isMobileNum(phone)){
            binding.tvSubmit.setEnabled(true);
            binding.tvSubmit.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvSubmit.setBackground(getDrawable(R.drawable.selector_sub_btn));
        }else {
            binding.tvSubmit.setEnabled(false);
            binding.tvSubmit.setTextColor(Color.parseColor("#666666"));
        }
    }

    private void showUnbindTipDialog(){
        // A new dialog is built on every tap and replaces the field, which the upload callback
        // uses to dismiss it.
        unbindDialog = new Dialog(this, R.style.theme_dialog);
        unbindDialog.setContentView(R.layout.dialog_unbind_bank_card);
        unbindDialog.setCancelable(true);
        unbindDialog.setCanceledOnTouchOutside(true);
        TextView cancelTv = unbindDialog.findViewById(R.id.tv_cancel);
        TextView editTv = unbindDialog.findViewById(R.id.tv_edit);
        cancelTv.setOnClickListener(v-> unbindDialog.dismiss());
        // Unbinding is sent as an upload with an empty card number and phone.
        editTv.setOnClickListener(v-> uploadBankInfo("",""));
        unbindDialog.show();
    }

    //上传银行卡信息
    private void uploadBankInfo(String cardNo,String phone) {
        ManagerPresenter managerPresenter = new ManagerPresenter();
        managerPresenter.uploadBankInfo(cardNo,phone,new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String result) {
                // The label is read when the response arrives. "解绑" means this was the unbind
                // request, so the dialog is dismissed and the info is refetched, which switches
                // the screen to add mode if the card is gone.
                if ("解绑".equals(binding.tvSubmit.getText().toString())){
                    if (unbindDialog != null) {
                        unbindDialog.dismiss();
                    }
                    ToastHelper.showToast(BankCardActivity.this,"解绑成功");
                    getEmailAndBank();
                }else {
                    //判断是添加银行卡还是提现
                    if (enterType == VerifyCodeActivity.TYPE_CHECK_WITHDRAW){
                        finish();
                        WithdrawActivity.start(BankCardActivity.this);
                    }else {
                        ToastHelper.showToast(BankCardActivity.this,"添加成功");
                        getEmailAndBank();
                    }

                }
            }

            @Override
            public void onFailed(String message) {
                // On failure the server message is shown, and an open unbind dialog stays open.
                ToastHelper.showToastCenterLong(BankCardActivity.this,message);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bank_card;
    }


}
