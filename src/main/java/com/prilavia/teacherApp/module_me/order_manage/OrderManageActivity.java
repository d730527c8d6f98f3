/*
 * Shows the teacher's orders in a vertical list and lets the user narrow them either by a date
 * range picked from a calendar or by a name typed into the search box. Both triggers end in the
 * three-argument getOrderList, which builds an OrderListReqDTO, sends it through ManagerPresenter,
 * and then either hands the returned list to OrderManageAdapter or shows the empty-state view. The
 * last date range sent is kept in currentStartTime and currentEndTime, so a later name search
 * reuses it. On creation the list is loaded once for the 90 days up to today.
 */
package com.prilavia.teacherApp.module_me.order_manage;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.OrderEntity;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.params.OrderListReqDTO;
import com.prilavia.teacherApp.net.params.PageQueryDTO;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.StringUtils;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;

import java.util.ArrayList;
import java.util.List;

public class OrderManageActivity extends BaseActivity implements View.OnClickListener {

    private TextView title_tv;
    private LinearLayout no_data_ll;
    private ConstraintLayout time_info_ll;//日期选择
    private TextView select_txt;//日期展示
    private RecyclerView mRecyclerView;
    private OrderManageAdapter tabAdapter;
    private List<OrderEntity> dataList = new ArrayList<>();
    private EditText search_et;
    private TextView tv_search;
    /**
     * Last start and end dates sent. Any call with non-empty dates fills them, and a later call
     * that passes none, such as a name search, reuses them.
     */
    private String currentStartTime;
    private String currentEndTime;

    /**
     * Opens this screen without extras; nothing is read from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, OrderManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.order_manage_activity);
        HelpToolsUtil.showFullScreenTitleBar(this);

        title_tv = findViewById(R.id.title_tv);
        title_tv.setText("订单管理");

        // initView must run before the first load, because the load callback writes to no_data_ll
        // and tabAdapter, which initView assigns.
        initView();
        initClick();


        // The initial query covers the 90 days up to today, matching the range text that initView
        // puts in select_txt, and it also seeds the remembered range.
        getOrderList(HelpToolsUtil.getPre90Day(), HelpToolsUtil.getToday());
    }

    private void initView() {
        no_data_ll = findViewById(R.id.no_data_ll);
        no_data_ll.setVisibility(View.GONE);

        mRecyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        //设置Layout管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        //设置RecyclerView 布局方向
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts on the empty dataList; each query result is swapped in through
        // setNewData.
        tabAdapter = new OrderManageAdapter(mContext, dataList);
        mRecyclerView.setAdapter(tabAdapter);

        time_info_ll = findViewById(R.id.time_info_ll);
        select_txt = findViewById(R.id.select_txt);
        select_txt.setText(HelpToolsUtil.getPre90DayPoint() + "-" + HelpToolsUtil.getTodayPoint());
        time_info_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalendar(new TimePickListener() {
                    @Override
                    public void Select(String start, String end) {
                        // The picked dates are converted twice: changeTimeType2 for the label and
                        // changeTimeType1 for the request.
                        select_txt.setText(HelpToolsUtil.changeTimeType2(start) + "-" + HelpToolsUtil.changeTimeType2(end));
                        getOrderList(HelpToolsUtil.changeTimeType1(start), HelpToolsUtil.changeTimeType1(end));
                    }
                });
            }
        });

        search_et = findViewById(R.id.search_et);
        tv_search = findViewById(R.id.tv_search);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box sends no name, so the search falls back to the remembered range
                // with no name filter.
                String searchValue = search_et.getText().toString();
                getOrderList(searchValue);
            }
        });
    }

    /**
     * 时间选择查询订单数据
     *
     * @param startTime
     * @param endTime
     */
    private void getOrderList(String startTime, String endTime) {
        getOrderList(startTime, endTime, null);
    }

    /**
     * 名称切换查询订单数据
     *
     * @param searchName
     */
    private void getOrderList(String searchName) {
        getOrderList(null, null, searchName);
    }


    /**
     * 获取订单数据
     *
     * @param startTime
     * @param endTime
     */
    private void getOrderList(String startTime, String endTime, String searchName) {
        OrderListReqDTO mOrderListReqDTO = new OrderListReqDTO();
        // Asks for page 1 with size 9999, so the whole range arrives in one response and no
        // further pages are requested.
        mOrderListReqDTO.setPageDto(new PageQueryDTO(1, 9999));
        // Example: a date pick of A to B stores A and B; a following name search passes nulls, so
        // the else branches send A and B again.
        if (!StringUtils.isEmpty(startTime)) {
            mOrderListReqDTO.setStartTime(startTime);
            currentStartTime = startTime;
        } else {
            mOrderListReqDTO.setStartTime(currentStartTime);
        }
        if (!StringUtils.isEmpty(endTime)) {
            mOrderListReqDTO.setEndTime(endTime);
            currentEndTime = endTime;
        } else {
            mOrderListReqDTO.setEndTime(currentEndTime);
        }

        // The name filter is set only when it is non-empty. It is not remembered, so the next date
        // pick queries without it.
        if (!StringUtils.isEmpty(searchName)) {
            mOrderListReqDTO.setSearchName(searchName);
        }
        DialogMaker.showProgressDialog(mContext, "正在加载数据...", false);

        ManagerPresenter managerPresenter = new ManagerPresenter();
        managerPresenter.getOrderList(mOrderListReqDTO, new DataRequestCallBack<List<OrderEntity>>() {
            @Override
            public void onSuccessful(List<OrderEntity> entity) {
                DialogMaker.dismissProgressDialog();
                // A null or empty list is treated as no data: the adapter is cleared and the empty
                // view is shown.
                if (entity != null && entity.size() > 0) {
                    no_data_ll.setVisibility(View.GONE);
                    tabAdapter.setNewData(entity);

                } else {
                    tabAdapter.setNewData(null);
                    no_data_ll.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String message) {
                // Failure dismisses the dialog, shows the server message as a toast and clears the
                // list, so rows from an earlier query do not stay on screen.
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(mContext, message);
                tabAdapter.setNewData(null);
                no_data_ll.setVisibility(View.VISIBLE);
            }
        });
    }


    private void initClick() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
}
