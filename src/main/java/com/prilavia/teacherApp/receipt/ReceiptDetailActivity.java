/*
 * Shows one invoice application. The header (date, applicant name and status) comes from the
 * intent extras that start sets. The orders inside the application are fetched by mainId through
 * ManagerPresenter.getInvoiceDetail and shown by a ReceiptManageAdapter in mode "3". onCreate has
 * to read the extras before it calls initView and initData, because both of them use the fields
 * that the extras fill.
 */
package com.prilavia.teacherApp.receipt;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.ReceiptManageDetailRsp;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;

public class ReceiptDetailActivity extends BaseActivity {

    private RecyclerView recyclerView;

    private ReceiptManageAdapter adapter;

    private TextView status, time, type, name, tips;

    /**
     * The empty defaults are replaced in onCreate by getStringExtra, which returns null for any
     * extra the caller did not put.
     */
    private String mainId = "";
    private String timeStr = "";
    private String nameStr = "";
    private String statusStr = "";

    /**
     * The extra keys here must match the ones onCreate reads back. mainId selects the application
     * to fetch, and the other three values are only displayed.
     */
    public static void start(Context context, String mainId, String timeStr, String nameStr, String statusStr) {
        Intent intent = new Intent(context, ReceiptDetailActivity.class);
        intent.putExtra("mainId", mainId);
        intent.putExtra("timeStr", timeStr);
        intent.putExtra("nameStr", nameStr);
        intent.putExtra("statusStr", statusStr);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelpToolsUtil.showFullScreen(this);
        setContentView(R.layout.activity_receipt_detail);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M), so the flags are set only from
        // that level up. They lay the content out under the status bar and give the bar dark
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        HelpToolsUtil.showFullScreenTitleBar(this);
        Intent intent = getIntent();
        mainId = intent.getStringExtra("mainId");
        timeStr = intent.getStringExtra("timeStr");
        nameStr = intent.getStringExtra("nameStr");
        statusStr = intent.getStringExtra("statusStr");
        initView();
        initData();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new ReceiptManageAdapter(mContext, "3");
        recyclerView.setAdapter(adapter);
        //查看详情点击无需执行跳转
        adapter.setClickListener((item, position) -> {
        });
        time = findViewById(R.id.time);
        time.setText(timeStr);
        type = findViewById(R.id.type);
        // The type label is fixed text and does not depend on the extras.
        type.setText("个人");
        name = findViewById(R.id.name);
        name.setText(nameStr);
        status = findViewById(R.id.status);
        tips = findViewById(R.id.tips);
        // "0" gets the blue label with the ten-working-day tip, and "1" gets the grey label with
        // the check-your-mailbox tip. Any other value, null included, leaves status and tips as
        // the layout defines them.
        if ("0".equals(statusStr)) {
            status.setTextColor(Color.parseColor("#FF2D8FF0"));
            status.setText("申请中");
            tips.setText("温馨提示：10个工作日内开具，请耐心等待");
        } else if ("1".equals(statusStr)) {
            status.setTextColor(Color.parseColor("#FF999999"));
            status.setText("已开具");
            tips.setText("温馨提示：发票已开具，请及时查看邮箱！");
        }
    }

    // The request's orders fill the list; the header keeps the values passed in.
    private void initData() {
        DialogMaker.showProgressDialog(mContext, "加载中");
        new ManagerPresenter().getInvoiceDetail(mainId, new DataRequestCallBack<ReceiptManageDetailRsp>() {
            @Override
            public void onSuccessful(ReceiptManageDetailRsp data) {
                DialogMaker.dismissProgressDialog();
                // A null detail list leaves the adapter empty. Otherwise the orders are copied
                // into a new ArrayList before the adapter receives them.
                if (data.getInvoiceDetail() != null) {
                    adapter.setData(new ArrayList<>(data.getInvoiceDetail()));
                }
            }

            @Override
            public void onFailed(String msg) {
                // On failure the list stays empty, and the server's message is shown after the
                // spinner is closed.
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(mContext, msg);
            }
        });
    }


}
