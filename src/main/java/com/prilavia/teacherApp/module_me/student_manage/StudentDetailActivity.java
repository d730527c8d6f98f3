/*
 * Shows one student's profile and that student's orders, filtered by a date range chosen from a
 * calendar. The student arrives as a JSON string in the "data" extra; Gson parses it into a
 * StudentEntity, which fills the header views and is kept in profitBean. getStudentShop then asks
 * ManagerPresenter for that member's orders, fills a missing buyer name or phone from profitBean,
 * and shows the orders through OrderManageAdapter. The first query covers the 90 days up to today,
 * and each calendar pick reruns it for the same member.
 */
package com.prilavia.teacherApp.module_me.student_manage;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.OrderEntity;
import com.prilavia.teacherApp.data.entity.StudentEntity;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.module_me.order_manage.OrderManageAdapter;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.params.OrderListReqDTO;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.StringUtils;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class StudentDetailActivity extends BaseActivity {

    /**
     * Member id as a string, set once in onCreate and sent with every order query.
     */
    private String studentMemberId;

    private TextView title_tv;
    private RecyclerView mRecyclerView;
    private OrderManageAdapter tabAdapter;
    private List<OrderEntity> dataList = new ArrayList<>();
    private LinearLayout no_data_ll;
    private ConstraintLayout time_info_ll;//日期选择
    private TextView select_txt;//日期展示
    private TextView member_name_tv;//会员姓名
    private TextView phone_txt;//会员电话
    private TextView email_txt;//会员邮箱
    private ImageView member_icon;//会员头像
    private ImageView sex_icon;//性别头像

    /**
     * Student parsed from the intent. getStudentShop's success callback reads it to fill blanks,
     * so setData must run before any result arrives.
     */
    private StudentEntity profitBean;
    /**
     * Last non-empty dates sent, reused when getStudentShop receives empty ones.
     */
    private String currentStartTime;
    private String currentEndTime;

    /**
     * data must be the Gson JSON form of a StudentEntity, as StudentManageActivity builds it;
     * onCreate parses it and reads its member id straight away.
     */
    public static void start(Context context,String data) {
        Intent intent = new Intent();
        intent.setClass(context, StudentDetailActivity.class);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }

    private void initTitle(){
        title_tv = findViewById(R.id.title_tv);
        title_tv.setText("学员管理");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.student_detail_activity);
        HelpToolsUtil.showFullScreenTitleBar(this);

        // The view setup calls come first because setData and the load callbacks write to the
        // views they look up.
        initTitle();
        initView();
        initTimePicker();

        Gson gson = new Gson();
        String data = getIntent().getStringExtra("data");
        StudentEntity studentDetailBean = gson.fromJson(data, StudentEntity.class);
        // String.valueOf turns the member id into the string the request takes; for example, an id
        // of 42 becomes "42".
        studentMemberId = String.valueOf(studentDetailBean.getMemberId());
        setData(studentDetailBean);

        // The initial load covers the last 90 days, matching the range text set in initTimePicker.
        getStudentShop(studentMemberId, HelpToolsUtil.getPre90Day(), HelpToolsUtil.getToday());
    }

    private void initView() {
        no_data_ll = findViewById(R.id.no_data_ll);
        no_data_ll.setVisibility(View.GONE);

        member_name_tv = findViewById(R.id.member_name_tv);
        phone_txt = findViewById(R.id.phone_txt);
        email_txt = findViewById(R.id.email_txt);
        member_icon = findViewById(R.id.member_icon);
        sex_icon = findViewById(R.id.sex_icon);

        mRecyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        //设置Layout管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        //设置RecyclerView 布局方向
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        tabAdapter = new OrderManageAdapter(mContext, dataList);
        mRecyclerView.setAdapter(tabAdapter);
    }

    /**
     * 时间选择
     */
    private void initTimePicker() {
        time_info_ll = findViewById(R.id.time_info_ll);
        select_txt = findViewById(R.id.select_txt);
        select_txt.setText(HelpToolsUtil.getPre90DayPoint() + "-" + HelpToolsUtil.getTodayPoint());

        time_info_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalendar(new TimePickListener() {
                    @Override
                    public void Select(String start, String end) {
                        // Same member, new range: the label uses changeTimeType2 and the query
                        // uses changeTimeType1.
                        select_txt.setText(HelpToolsUtil.changeTimeType2(start) + "-" + HelpToolsUtil.changeTimeType2(end));
                        getStudentShop(studentMemberId, HelpToolsUtil.changeTimeType1(start), HelpToolsUtil.changeTimeType1(end));

                    }
                });
            }
        });


    }

    /**
     * 设置展示的数据
     *
     * @param studentDetailBean
     */
    private void setData(StudentEntity studentDetailBean) {
        profitBean = studentDetailBean;
        member_name_tv.setText(studentDetailBean.getMemberName());
        phone_txt.setText(studentDetailBean.getPhoneNum());
        // An empty or missing email shows "无" instead.
        String email = StringUtils.isEmpty(studentDetailBean.getMailAddress()) ? "无" : studentDetailBean.getMailAddress();
        email_txt.setText(email);
        // The avatar is cropped to a circle, with the default head image shown both while loading
        // and on error; the memory cache is skipped for this load.
        Glide.with(mContext).
                asBitmap().
                load(studentDetailBean.getImageUrl()).
                circleCrop().

                error(R.drawable.head_de_de_img)
                .placeholder(R.drawable.head_de_de_img)
                .skipMemoryCache(true).into(member_icon);

        // Any value other than exactly "女" gets the male icon.
        if (studentDetailBean.getSex().equals("女")) {
            sex_icon.setImageResource(R.drawable.student_female_icon);
        } else {
            sex_icon.setImageResource(R.drawable.student_male_icon);
        }
    }


    /**
     * 获取 订单数据
     *
     * @param startTime
     * @param endTime
     */
    private void getStudentShop(String studentId, String startTime, String endTime) {
        // Only the member id and the dates are set on this request; no page settings are added.
        OrderListReqDTO mOrderListReqDTO = new OrderListReqDTO();
        mOrderListReqDTO.setStudentMemberId(studentId);
        // A non-empty date is sent and remembered; an empty one falls back to the last remembered
        // date.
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

        // Uses the two-argument dialog form; both callbacks dismiss the dialog.
        DialogMaker.showProgressDialog(mContext, "正在加载数据...");

        ManagerPresenter managerPresenter = new ManagerPresenter();
        managerPresenter.getStudentOrderList(mOrderListReqDTO, new DataRequestCallBack<List<OrderEntity>>() {
            @Override
            public void onSuccessful(List<OrderEntity> entity) {
                DialogMaker.dismissProgressDialog();
                if (entity != null && entity.size() > 0) {
                    no_data_ll.setVisibility(View.GONE);
                    // Orders with an empty member name or phone take the header student's values,
                    // so the rows show that student's details where the order has none. Example:
                    // an order with an empty phone gets profitBean's phone before setNewData.
                    for (OrderEntity bean : entity) {
                        if (StringUtils.isEmpty(bean.getMemberName())) {
                            bean.setMemberName(profitBean.getMemberName());
                        }

                        if (StringUtils.isEmpty(bean.getPhoneNum())) {
                            bean.setPhoneNum(profitBean.getPhoneNum());
                        }
                    }
                    tabAdapter.setNewData(entity);
                } else {
                    tabAdapter.setNewData(null);
                    no_data_ll.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String message) {
                // Failure clears the list and shows the empty view, with no toast.
                DialogMaker.dismissProgressDialog();
                tabAdapter.setNewData(null);
                no_data_ll.setVisibility(View.VISIBLE);
            }
        });
    }


}
