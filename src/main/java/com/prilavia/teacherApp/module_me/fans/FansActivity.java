/*
 * Lists the current user's fans. onCreate sets the layout, finds the views, then requests the fan
 * list. On success, the list is refilled, a new adapter is attached, and either the list or the
 * empty view is shown depending on whether any fans came back. A failed request changes nothing on
 * screen.
 */
package com.prilavia.teacherApp.module_me.fans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.FansListRsq;
import com.prilavia.teacherApp.module_home.presenter.ManagerPresenter;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.util.HelpToolsUtil;

import java.util.ArrayList;
import java.util.List;

public class FansActivity extends BaseActivity {


    private TextView title_tv;
    private LinearLayout back_ll;
    private RecyclerView recyclerView;

    /**
     * This same list object is handed to FansAdapter, which keeps it by reference, so the activity
     * and the adapter share one list.
     */
    private List<FansListRsq.FansInfoListBean> mFansList = new ArrayList<>();
    private FansAdapter mAdapter;
    private TextView iv_empty;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, FansActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        HelpToolsUtil.showFullScreenTitleBar(this);
        // initView must run first because the request callback uses recyclerView and iv_empty.
        initView();
        initData();
    }

    private void initView() {
        title_tv = findViewById(R.id.title_tv);
        back_ll = findViewById(R.id.back_ll);
        recyclerView = findViewById(R.id.recyclerView);
        iv_empty = findViewById(R.id.iv_empty);
        title_tv.setText("粉丝中心");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        back_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initData() {
        ManagerPresenter managerPresenter = new ManagerPresenter();
        managerPresenter.getFansList(new DataRequestCallBack<List<FansListRsq.FansInfoListBean>>() {
            @Override
            public void onSuccessful(List<FansListRsq.FansInfoListBean> data) {
                mFansList.clear();
                // data must be non-null here, because addAll rejects a null collection.
                mFansList.addAll(data);
                // A new adapter is attached on every success, each wrapping the shared mFansList.
                mAdapter = new FansAdapter(mFansList);
                recyclerView.setAdapter(mAdapter);
                // With zero fans the list is hidden and iv_empty is shown; with one or more, the
                // reverse.
                if (mFansList == null || mFansList.size() <= 0) {
                    recyclerView.setVisibility(View.GONE);
                    iv_empty.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    iv_empty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

}
