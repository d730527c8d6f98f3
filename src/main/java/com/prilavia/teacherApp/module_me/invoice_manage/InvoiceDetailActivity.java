/*
 * A screen for one invoice request, found by the "mainId" extra, that lets the user revoke a
 * pending request or reissue an issued one. initData reads the id, and getInvoiceDetail loads the
 * request behind a progress dialog. The response fills the header through refreshDetailView and
 * the order rows through InvoiceDetailListAdapter. refreshDetailView stores the entity in
 * curDetailInfoEntity, and the action button reads it to choose between revokeInvoice and
 * ReAddInvoiceActivity. A successful revoke reloads the screen, and so does an OK result from the
 * reissue screen.
 */
package com.prilavia.teacherApp.module_me.invoice_manage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.CommonBaseActivity;
import com.prilavia.teacherApp.data.entity.ReceiptManageDetailRsp;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.databinding.ActivityInvoiceDetailBinding;
import com.prilavia.teacherApp.module_me.invoice_manage.model.InvoiceDetailInfoEntity;
import com.prilavia.teacherApp.module_me.invoice_manage.model.InvoiceEntity;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;

import java.util.List;

public class InvoiceDetailActivity extends CommonBaseActivity {

    ActivityInvoiceDetailBinding binding;
    private String mainId;
    private ManagerPresenter managerPresenter = new ManagerPresenter();
    private InvoiceDetailListAdapter detailListAdapter;
    private InvoiceDetailInfoEntity curDetailInfoEntity;
    /**
     * Registered while fields are initialised, because the Activity Result API needs registration
     * before the activity reaches STARTED. Only RESULT_OK triggers a reload.
     */
    private ActivityResultLauncher<Intent> forwardRefreshLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

        if (result.getResultCode() != RESULT_OK) {
            return;
        }

        getInvoiceDetail();
    });

    /**
     * The caller passes its own launcher so it receives this screen's result; the id goes under
     * "mainId", the key initData reads.
     */
    public static void start(ActivityResultLauncher<Intent> launcher, Context context, String mainId) {
        Intent intent = new Intent(context, InvoiceDetailActivity.class);
        intent.putExtra("mainId", mainId);
        launcher.launch(intent);
    }

    @Override
    protected void initData() {
        mainId = getIntent().getStringExtra("mainId");
        getInvoiceDetail();
    }

    private void getInvoiceDetail() {
        DialogMaker.showProgressDialog(this, "正在加载");
        // The response callbacks use binding and detailListAdapter, which initView creates.
        managerPresenter.getInvoiceDetail(mainId, new DataRequestCallBack<ReceiptManageDetailRsp>() {
            @Override
            public void onSuccessful(ReceiptManageDetailRsp response) {
                DialogMaker.dismissProgressDialog();
                // A null info block leaves the header as it was.
                InvoiceDetailInfoEntity entity = response.getInvoiceInfo();
                if (entity != null) {
                    refreshDetailView(entity);
                }
                List<InvoiceEntity> detailList = response.getInvoiceDetail();
                // A null or empty list hides the order block without clearing the adapter's
                // earlier rows.
                if (detailList != null && detailList.size() > 0) {
                    binding.llOrder.setVisibility(View.VISIBLE);
                    detailListAdapter.setData(detailList);
                } else {
                    binding.llOrder.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String msg) {
                // On failure the progress dialog closes and the screen keeps whatever it showed
                // before.
                DialogMaker.dismissProgressDialog();
            }
        });
    }

    private void refreshDetailView(InvoiceDetailInfoEntity entity) {
        curDetailInfoEntity = entity;
        // Hidden first so that only the matching status shows the button, the reason or the tips.
        binding.tvInvoiceInfo.setVisibility(View.GONE);
        binding.tvStatusReason.setVisibility(View.GONE);
        binding.tvTips.setVisibility(View.GONE);
        String status;
        // Status 1 shows the button as reissue and status 4 shows the reject reason. Statuses 2
        // and 3 only change the text. Any other value, 0 included, is shown as pending with the
        // tips and a revoke button.
        if (entity.getStatus() == 1) {
            binding.tvInvoiceInfo.setVisibility(View.VISIBLE);
            binding.tvInvoiceInfo.setText("重新开票");
            status = "已开票，已发送到您的电子邮箱中";
        } else if (entity.getStatus() == 2) {
            status = "已撤销";
        } else if (entity.getStatus() == 3) {
            status = "已作废";
        } else if (entity.getStatus() == 4) {
            binding.tvStatusReason.setVisibility(View.VISIBLE);
            binding.tvStatusReason.setText(entity.getRejectReason());
            status = "已驳回";
        } else {
            binding.tvTips.setVisibility(View.VISIBLE);
            binding.tvInvoiceInfo.setVisibility(View.VISIBLE);
            binding.tvInvoiceInfo.setText("撤销");
            status = "申请中，请耐心等待";
        }

        binding.tvStatus.setText(status);
        binding.tvTime.setText(entity.getUpdateTime());
        binding.tvAmountValue.setText(entity.getPrice());
        binding.tvCreatorValue.setText(entity.getUserName());
        binding.tvType.setText(entity.getInvoiceType());
        // "1" and "2" pick the first two labels; any other value, null included, gets the third,
        // and calling equals on the literal avoids a null dereference.
        String invoiceHeaderType = "1".equals(entity.getMemberType()) ? "个体工商户" : "2".equals(entity.getMemberType()) ? "企业" : "个人";
        binding.tvInvoiceHeadType.setText(invoiceHeaderType);
        binding.tvInvoiceHead.setText(entity.getInvoiceHeader());
        binding.tvEmail.setText(entity.getEmailaddress());
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, getContentViewId());

        detailListAdapter = new InvoiceDetailListAdapter(this);
        binding.idRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.idRecyclerView.setAdapter(detailListAdapter);

        binding.ivBack.setOnClickListener(v -> {
            // Back always returns RESULT_OK, so the caller's launcher can reload its list.
            setResult(RESULT_OK);
            finish();
        });
        binding.tvInvoiceInfo.setOnClickListener(v -> {
            // Before the first response curDetailInfoEntity is null and clicks do nothing. Only
            // status 0 revokes and only status 1 opens the reissue screen.
            if (curDetailInfoEntity != null && curDetailInfoEntity.getStatus() == 0) {
                revokeInvoice();//撤销
            } else if (curDetailInfoEntity != null && curDetailInfoEntity.getStatus() == 1) {
                ReAddInvoiceActivity.start(forwardRefreshLauncher, InvoiceDetailActivity.this, mainId);
            }
        });
    }

    private void revokeInvoice() {
        DialogMaker.showProgressDialog(this, "正在加载");
        managerPresenter.revokeInvoice(mainId, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String response) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToastCenterLong(InvoiceDetailActivity.this, "撤销成功");
                // initData reads the id again and reloads, so the header shows the new status.
                initData();
            }

            @Override
            public void onFailed(String msg) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToastCenterLong(InvoiceDetailActivity.this, msg);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_invoice_detail;
    }
}
