/*
 * Lists the teacher's students and lets the user search them by name. Each row offers two actions:
 * one opens StudentDetailActivity with the student passed as Gson JSON, and the other opens
 * LearnStatisticsActivity for the student's member id. Loading goes through the three-argument
 * getOrderList, which calls ManagerPresenter.getStudentList with the search name alone, then shows
 * the result in StudentManageAdapter or shows the empty-state view.
 */
package com.prilavia.teacherApp.module_me.student_manage;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.StudentEntity;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.module_home.activity.LearnStatisticsActivity;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class StudentManageActivity extends BaseActivity {

    TextView title_tv;
    private LinearLayout no_data_ll;
    private TextView select_txt;//日期展示
    private RecyclerView mRecyclerView;
    private StudentManageAdapter tabAdapter;
    /**
     * Initial backing list handed to the adapter; results replace it through setNewData.
     */
    private List<StudentEntity> dataList = new ArrayList<>();
    private EditText search_et;
    private TextView tv_search;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, StudentManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.student_manage_activity);
        HelpToolsUtil.showFullScreenTitleBar(this);

        title_tv = findViewById(R.id.title_tv);
        title_tv.setText("学员管理");

        initView();

        // The first load passes dates but a null name, so getStudentList receives null as its
        // name.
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
        tabAdapter = new StudentManageAdapter(mContext, dataList);
        // The adapter calls back here for the two row actions.
        tabAdapter.setListener(new StudentManageAdapter.onClickListener() {
            @Override
            public void shopRecord(StudentEntity entity) {
                // The whole entity is serialized so that StudentDetailActivity can rebuild it from
                // the "data" extra without another request.
                String data = new Gson().toJson(entity);
                StudentDetailActivity.start(mContext, data);
            }

            @Override
            public void studentRecord(StudentEntity entity) {
                LearnStatisticsActivity.start(StudentManageActivity.this, entity.getMemberId());
            }
        });
        mRecyclerView.setAdapter(tabAdapter);


        select_txt = findViewById(R.id.select_txt);
        // The range text is set from the Point-form helpers, as on the order screens.
        select_txt.setText(HelpToolsUtil.getPre90DayPoint() + "-" + HelpToolsUtil.getTodayPoint());

        search_et = findViewById(R.id.search_et);
        tv_search = findViewById(R.id.tv_search);
        // The search text goes straight through with no emptiness check, so an empty box calls
        // getStudentList with an empty string.
        tv_search.setOnClickListener(view ->  getOrderList(search_et.getText().toString()));
    }


    /**
     * 时间选择查询学员数据（时间参数未用于查询）
     *
     * @param startTime
     * @param endTime
     */
    private void getOrderList(String startTime, String endTime) {
        getOrderList(startTime, endTime, null);
    }

    /**
     * 名称切换查询学员数据
     *
     * @param searchName
     */
    private void getOrderList(String searchName) {
        getOrderList(null, null, searchName);
    }


    /**
     * 获取学员数据，只按名称查询
     *
     * @param startTime
     * @param endTime
     */
    private void getOrderList(String startTime, String endTime, String searchName) {

        // The dialog is shown before the request, and both callbacks dismiss it.
        DialogMaker.showProgressDialog(mContext, "正在加载数据...", false);

        ManagerPresenter managerPresenter = new ManagerPresenter();
        // searchName, which may be null or empty, is the only value passed to the request.
        managerPresenter.getStudentList(searchName,new DataRequestCallBack<List<StudentEntity>>() {
            @Override
            public void onSuccessful(List<StudentEntity> entity) {
                DialogMaker.dismissProgressDialog();
                // A null or empty result clears the list and shows the empty view, the same as a
                // failure; neither case shows a toast.
                if (entity != null && entity.size() > 0) {
                    tabAdapter.setNewData(entity);
                    no_data_ll.setVisibility(View.GONE);
                } else {
                    tabAdapter.setNewData(null);
                    no_data_ll.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String message) {
                DialogMaker.dismissProgressDialog();
                tabAdapter.setNewData(null);
                no_data_ll.setVisibility(View.VISIBLE);
            }
        });
    }



}
