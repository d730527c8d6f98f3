/*
 * Lists orders for invoicing in two modes held in type. In mode "1" rows can be ticked, and their
 * prices are summed into a total for applying. In mode "2" results are filtered by a date range,
 * and tapping a row opens ReceiptDetailActivity. Pages of pageSize rows come from
 * ManagerPresenter.getReceiptManageList: initData restarts at page 1, and the scroll listener
 * appends further pages through getMoreData until a short page sets isBottom. Selection lives in
 * each entity's check flag, while isSelectAll and price mirror it for the select-all icon, the
 * total label and the 100000 limit. Applying needs a cached email and a confirmation step before
 * goApply sends the ticked rows.
 */
package com.prilavia.teacherApp.receipt;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.ReceiptManageEntity;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.module_me.invoice_manage.model.InvoiceEntity;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.params.AddInvoiceReqDTO;
import com.prilavia.teacherApp.net.params.PageQueryDTO;
import com.prilavia.teacherApp.net.params.ReceiptManageReqDTO;
import com.prilavia.teacherApp.onLoadMoreListener;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReceiptManageActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView recyclerView;

    private ReceiptManageAdapter adapter;

    /**
     * Rows from every loaded page accumulate here, and the list is passed to adapter.setData after
     * each page. The check flags of these entities are the only record of the selection.
     */
    private List<ReceiptManageEntity> beanList = new ArrayList<>();

    private TextView allPrice, un_apply, applied;

    private TextView time;

    private ImageView img_all;

    private TextView tv_email;

    /**
     * Set by loadPage after each response. While it is true, the scroll callback stops requesting
     * further pages.
     */
    private boolean isBottom;

    /**
     * Refreshed from the cache in onResume. While it is null or empty, the apply button shows
     * rl_tips instead of the confirmation panel.
     */
    private String email = "";

    private int pageNo = 1;

    private int pageSize = 10;

    private String type = "1";

    private String productId = "";

    /**
     * These are yyyy-MM-dd strings sent to the server. They are empty at start and in mode "1",
     * and are filled by initDate or by the calendar picker.
     */
    private String startTime1 = "";
    private String endTime1 = "";

    private ManagerPresenter managerPresenter = new ManagerPresenter();

    private boolean isSelectAll = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, ReceiptManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelpToolsUtil.showFullScreen(this);
        setContentView(R.layout.activity_receipt_manage);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        HelpToolsUtil.showFullScreenTitleBar(this);
        initView();
        initClick();
        initData();
    }

    //初始化一段日期
    private void initDate() {
        // The end date is today, and the start date is the same day three months earlier.
        // Calendar.add clamps the day when the earlier month is shorter, so the 31st becomes that
        // month's last day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        //设置到期结束时间是当前时间
        endTime1 = sdf.format(date);
        //近三个月
        int DAY = -3;
        calendar.add(Calendar.MONTH, DAY);
        Date startDate = calendar.getTime();
        startTime1 = sdf.format(startDate);
    }

    private void initView() {
        time = findViewById(R.id.time);
        img_all = findViewById(R.id.img_all);
        tv_email = findViewById(R.id.tv_email);
        email = ACacheDataUtil.getInstance().getEmail();
        if (email != null && email.length() > 0) {
            tv_email.setText(email);
        }
        un_apply = findViewById(R.id.un_apply);
        applied = findViewById(R.id.applied);
        allPrice = findViewById(R.id.price);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.addOnScrollListener(new onLoadMoreListener() {
            @Override
            protected void onLoading(int countItem, int lastItem) {
                // Runs 500 ms later, and isBottom is checked when the runnable runs rather than
                // when scrolling stops. pageNo is raised before the request, and loadPage's
                // onFailed takes it back.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBottom) {
                            return;
                        }
                        pageNo++;
                        getMoreData();
                    }
                }, 500);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Mode "1" matches the initial value of type. This listener stays in force until
        // changeType installs a new adapter.
        adapter = new ReceiptManageAdapter(mContext, "1");
        recyclerView.setAdapter(adapter);

        //注意 由于要在列表中展示所选金额  这里的适配器点击 直接处理 没有回调到当前页处理
        adapter.setClickListener((item, position) -> {
            // Each tap flips one row and then recomputes over all of beanList. For example, ticked
            // prices "12.5" and "7.5" give 20.0, shown as ¥20.00. A price that fails to parse
            // still counts toward selectCount but adds nothing to the sum, and price keeps the
            // total for the limit check.
            item.setCheck(!item.isCheck());
            adapter.notifyItemChanged(position);
            Double aDouble = 0d;
            int selectCount = 0;
            for (ReceiptManageEntity entity : beanList) {
                if (entity.isCheck()) {
                    selectCount++;
                    try {
                        Double temp = Double.parseDouble(entity.getPrice());
                        aDouble = aDouble + temp;
                    } catch (Exception e) {

                    }
                }
            }
            // The select-all icon turns on only when the number of ticked rows equals the number
            // of loaded rows.
            if (selectCount == beanList.size()) {
                isSelectAll = true;
            } else {
                isSelectAll = false;
            }
            img_all.setBackgroundResource(isSelectAll ? R.drawable.icon_selected : R.drawable.icon_unselect);
            DecimalFormat df = new DecimalFormat("#0.00");
            String value = df.format(aDouble);
            allPrice.setText("¥" + value);
            price = aDouble;
        });

    }

    /**
     * Resets to page 1 and clears beanList before the request, so a reload never mixes old rows
     * with new ones. It also refreshes the date-range label from startTime1 and endTime1.
     */
    private void initData() {
        DialogMaker.showProgressDialog(mContext, "加载中");
        pageNo = 1;
        beanList.clear();
        time.setText(HelpToolsUtil.changeTimeType4(startTime1) + "-" + HelpToolsUtil.changeTimeType4(endTime1));
        ReceiptManageReqDTO requestData = new ReceiptManageReqDTO();
        requestData.setPage(new PageQueryDTO(pageNo, pageSize));
        requestData.setType(type);
        requestData.setStartTime(startTime1);
        requestData.setEndTime(endTime1);
        loadPage(requestData);
    }

    /**
     * Expects pageNo to have been raised already by the scroll callback. Every other request field
     * matches initData, so type and the date range stay the same.
     */
    private void getMoreData() {
        DialogMaker.showProgressDialog(mContext, "加载中");
        ReceiptManageReqDTO requestData = new ReceiptManageReqDTO();
        requestData.setPage(new PageQueryDTO(pageNo, pageSize));
        requestData.setType(type);
        requestData.setStartTime(startTime1);
        requestData.setEndTime(endTime1);
        loadPage(requestData);
    }

    // Appends a page to beanList; a page shorter than pageSize is the last one.
    private void loadPage(ReceiptManageReqDTO requestData) {
        managerPresenter.getReceiptManageList(requestData, new DataRequestCallBack<List<InvoiceEntity>>() {
            @Override
            public void onSuccessful(List<InvoiceEntity> data) {
                DialogMaker.dismissProgressDialog();
                // With pageSize 10, a full page of 10 keeps loading open and a page of 7 ends it.
                // When the total is an exact multiple of 10, one extra request is made, and its
                // shorter result sets isBottom.
                isBottom = data == null || data.size() < pageSize;
                if (data != null) {
                    beanList.addAll(data);
                }
                adapter.setData(beanList);
            }

            @Override
            public void onFailed(String msg) {
                DialogMaker.dismissProgressDialog();
                // Taking pageNo back means the next scroll retries the page that failed. Page 1 is
                // never decremented.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastHelper.showToast(mContext, msg);
            }
        });
    }

    private void initClick() {
        // Every button routes to the onClick switch below.
        findViewById(R.id.ll_all).setOnClickListener(this);
        findViewById(R.id.button_apply).setOnClickListener(this);
        findViewById(R.id.button_11).setOnClickListener(this);
        findViewById(R.id.button_22).setOnClickListener(this);
        findViewById(R.id.button_1).setOnClickListener(this);
        findViewById(R.id.button_2).setOnClickListener(this);
        findViewById(R.id.receipt_info).setOnClickListener(this);
        findViewById(R.id.rl_select_time).setOnClickListener(this);
        un_apply.setOnClickListener(this);
        applied.setOnClickListener(this);
    }

    /**
     * Choosing the mode already shown does nothing. Otherwise a new adapter is built so the row
     * layout follows the mode, the dates are cleared (mode "2" gets the last three months), the
     * list reloads, and each mode then gets its own click listener and panels.
     */
    private void changeType(String mType) {
        if (mType.equals(type)) {
            return;
        }
        type = mType;
        adapter = new ReceiptManageAdapter(mContext, type);
        recyclerView.setAdapter(adapter);
        startTime1 = "";
        endTime1 = "";
        //切换时间搜索框范围
        if (type.equals("2")) {
            //默认展示近三个月的数据
            initDate();
        }
        initData();
        if ("1".equals(type)) {
            // The new adapter has no listener, so the tick-and-sum handler from initView is
            // installed again for mode "1".
            adapter.setClickListener((item, position) -> {
                item.setCheck(!item.isCheck());
                adapter.notifyItemChanged(position);
                Double aDouble = 0d;
                int selectCount = 0;
                for (ReceiptManageEntity entity : beanList) {
                    if (entity.isCheck()) {
                        selectCount++;
                        try {
                            Double temp = Double.parseDouble(entity.getPrice());
                            aDouble = aDouble + temp;
                        } catch (Exception e) {
                        }
                    }
                }
                if (selectCount == beanList.size()) {
                    isSelectAll = true;
                } else {
                    isSelectAll = false;
                }
                img_all.setBackgroundResource(isSelectAll ? R.drawable.icon_selected : R.drawable.icon_unselect);
                DecimalFormat df = new DecimalFormat("#0.00");
                String value = df.format(aDouble);
                allPrice.setText("¥" + value);
                price = aDouble;
            });

            // Mode "1" shows the selection bar and hides the date picker, and mode "2" does the
            // reverse. The tab colours mark the active mode.
            findViewById(R.id.rl_select).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_select_time).setVisibility(View.GONE);
            allPrice.setText("￥0");
            price = 0;
            un_apply.setTextColor(Color.parseColor("#FF2D8FF0"));
            applied.setTextColor(Color.parseColor("#FF666666"));
        } else {
            findViewById(R.id.rl_select).setVisibility(View.GONE);
            findViewById(R.id.rl_select_time).setVisibility(View.VISIBLE);
            un_apply.setTextColor(Color.parseColor("#FF666666"));
            applied.setTextColor(Color.parseColor("#FF2D8FF0"));
            //设置查看详情的点击事件
            adapter.setClickListener((item, position) -> {
                // A row's mainId, createTime, userName and status become the detail screen's
                // request id and header.
                ReceiptDetailActivity.start(mContext, item.getMainId(), item.getCreateTime(), item.getUserName(), item.getStatus());
            });
        }
    }

    //申请开票
    private void goApply() {
        // The confirmation panel is hidden first, then the ticked rows are gathered. With none
        // ticked, the spinner is dismissed and nothing is sent.
        findViewById(R.id.rl_receipt_info).setVisibility(View.GONE);
        DialogMaker.showProgressDialog(mContext, "申请中");
        List<ReceiptManageEntity> arr = new ArrayList<>();
        for (ReceiptManageEntity entity : beanList) {
            if (entity.isCheck()) {
                arr.add(entity);
            }
        }
        if (arr.size() <= 0) {
            DialogMaker.dismissProgressDialog();
            return;
        }
        AddInvoiceReqDTO requestData = new AddInvoiceReqDTO();
        requestData.setInvoiceDetail(arr);
        managerPresenter.addInvoice(requestData, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(mContext, "申请成功");
                // The reload rebuilds beanList from page 1, so the select-all flag, the stored
                // total and the label are reset to match a list with nothing ticked.
                initData();
                isSelectAll = false;
                price = 0;
                allPrice.setText("¥0");
                img_all.setBackgroundResource(isSelectAll ? R.drawable.icon_selected : R.drawable.icon_unselect);
            }

            @Override
            public void onFailed(String error) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(mContext, error);
            }
        });
    }

    /**
     * The sum of ticked prices as a double, kept so the apply button can check the limit without
     * walking the list again.
     */
    private double price;

    //全选
    private void selectAll() {
        // When everything is already selected, every row is unchecked and the total stays 0.
        // Otherwise every row is checked and summed, so prices "10", "20" and one that fails to
        // parse give ¥30.00.
        Double aDouble = 0d;
        if (isSelectAll) {
            for (ReceiptManageEntity entity : beanList) {
                entity.setCheck(false);
            }
        } else {
            for (ReceiptManageEntity entity : beanList) {
                entity.setCheck(true);
                try {
                    Double temp = Double.parseDouble(entity.getPrice());
                    aDouble = aDouble + temp;
                } catch (Exception e) {

                }
            }
        }
        isSelectAll = !isSelectAll;
        adapter.notifyDataSetChanged();
        img_all.setBackgroundResource(isSelectAll ? R.drawable.icon_selected : R.drawable.icon_unselect);
        DecimalFormat df = new DecimalFormat("#0.00");
        String value = df.format(aDouble);
        allPrice.setText("¥" + value);
        price = aDouble;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_all:
                selectAll();
                break;
            case R.id.receipt_info:
                ReceiptInfoActivity.start(mContext);
                break;
            case R.id.button_apply:
                // A total of exactly 100000 passes. After the email check, the confirmation
                // panel's button_2 calls goApply and button_1 closes the panel, even when nothing
                // is ticked.
                if (price > 100000) {
                    ToastHelper.showToast(mContext, "一次申请金额上限¥100000.00");
                    return;
                }
                //判断邮箱
                if (email == null || email.length() <= 0) {
                    findViewById(R.id.rl_tips).setVisibility(View.VISIBLE);
                    return;
                }
                findViewById(R.id.rl_receipt_info).setVisibility(View.VISIBLE);
                break;
            case R.id.button_1:
                findViewById(R.id.rl_receipt_info).setVisibility(View.GONE);
                break;
            case R.id.button_2:
                goApply();
                break;
            case R.id.button_11:
                findViewById(R.id.rl_tips).setVisibility(View.GONE);
                break;
            case R.id.button_22:
                findViewById(R.id.rl_tips).setVisibility(View.GONE);
                // Hides the missing-email tip and opens the email editor, whose saved address
                // onResume picks up.
                ReceiptInfoActivity.start(mContext);
                break;
            case R.id.rl_select_time: {
                // The picked dates are converted by changeTimeType1 and the list reloads from page
                // 1.
                showCalendar(new TimePickListener() {
                    @Override
                    public void Select(String startTime, String endTime) {
                        //这里向服务要求时间传入 0000-00-00
                        startTime1 = HelpToolsUtil.changeTimeType1(startTime);
                        endTime1 = HelpToolsUtil.changeTimeType1(endTime);
                        initData();
                    }
                });
            }
            break;
            case R.id.un_apply:
                changeType("1");
                break;
            case R.id.applied:
                changeType("2");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //更新邮箱信息
        email = ACacheDataUtil.getInstance().getEmail();
        if (email != null && email.length() > 0) {
            tv_email.setText(email);
        }
    }

}
