/*
 * A screen that shows the user's invoice header and saves an email and, for some header types, a
 * tax number. initData fetches the current info with checkInvoiceEmail, and refreshInvoiceInfo
 * fills the labels and sets isHasTaxNum from the header type. Save checks the inputs and sends
 * them with addInvoiceEmail, closing the screen on success. isHasTaxNum stays false until that
 * response arrives, so a save made before then does not require a tax number.
 */
package com.prilavia.teacherApp.module_me.invoice_manage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.CommonBaseActivity;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.databinding.ActivityInvoiceInfoBinding;
import com.prilavia.teacherApp.module_me.invoice_manage.model.InvoiceInfoEntity;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.util.StringUtils;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;

public class InvoiceInfoActivity extends CommonBaseActivity {

    private ActivityInvoiceInfoBinding binding;
    private ManagerPresenter managerPresenter = new ManagerPresenter();
    /**
     * True only when the header type is "1" or "2"; it decides whether the tax row is shown and
     * required.
     */
    private boolean isHasTaxNum;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InvoiceInfoActivity.class));
    }

    @Override
    protected void initData() {
        DialogMaker.showProgressDialog(this, "正在加载");
        // On failure the message is shown and the fields stay empty.
        managerPresenter.checkInvoiceEmail(new DataRequestCallBack<InvoiceInfoEntity>() {
            @Override
            public void onSuccessful(InvoiceInfoEntity response) {
                DialogMaker.dismissProgressDialog();
                refreshInvoiceInfo(response);
            }

            @Override
            public void onFailed(String msg) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(InvoiceInfoActivity.this, msg);
            }
        });
    }


    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, getContentViewId());

        binding.ivBack.setOnClickListener(v -> finish());
        binding.cvSave.setOnClickListener(v -> {
            addInvoiceEmail();
        });

    }

    private void addInvoiceEmail() {
        String email = binding.etEmail.getText().toString();
        String taxNum = binding.etTaxNum.getText().toString();
        if (StringUtils.isEmpty(email)) {
            ToastHelper.showToast(this, "请输入邮箱");
            return;
        }

        // The email is always required, but the tax number only when isHasTaxNum is true. A type
        // "3" header saves with an empty tax field.
        if (StringUtils.isEmpty(taxNum) && isHasTaxNum) {
            ToastHelper.showToast(this, "请输入税号");
            return;
        }
        DialogMaker.showProgressDialog(this, "正在加载");
        // The flag goes with both strings, so taxNum is sent even when it is not required and may
        // be empty.
        managerPresenter.addInvoiceEmail(isHasTaxNum, email, taxNum, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String response) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(InvoiceInfoActivity.this, "保存成功");
                finish();
            }

            @Override
            public void onFailed(String msg) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(InvoiceInfoActivity.this, msg);
            }
        });
    }

    private void refreshInvoiceInfo(InvoiceInfoEntity response) {
        binding.tvInvoiceHead.setText("发票抬头：" + response.getInvoiceHeader());
        // "1" and "2" pick the first two labels, and any other value, null included, gets the
        // third.
        String invoiceHeaderType = "1".equals(response.getInsType()) ? "个体工商户" : "2".equals(response.getInsType()) ? "企业" : "个人";
        binding.tvInvoiceHeadType.setText("抬头类型：".concat(invoiceHeaderType));
        binding.tvInvoiceType.setText("默认开票类型：" + response.getInvoiceType());
        binding.etEmail.setText(response.getEmail());
        // The tax row is shown and filled only for these two types. Otherwise it is hidden, but
        // save still reads whatever text the field holds.
        if ("1".equals(response.getInsType()) || "2".equals(response.getInsType())) {
            isHasTaxNum = true;
            binding.llTaxNum.setVisibility(View.VISIBLE);
            binding.etTaxNum.setText(response.getTaxNum());
        } else {
            isHasTaxNum = false;
            binding.llTaxNum.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_invoice_info;
    }
}
