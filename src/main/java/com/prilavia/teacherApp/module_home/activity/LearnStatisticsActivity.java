/*
 * Shows a member's learning statistics as a tabbed pager whose tabs are fetched through
 * ManagerPresenter. start() puts the member id in the launch intent, initData reads it back into
 * memberId, which getMemberId exposes, and then requests the tab list. An empty or failed result
 * shows the empty-state layout; otherwise initViewPager copies the tabs into an array that
 * LearnStatisticsPagerAdapter uses for both pages and titles. The TabLayout is bound to the
 * ViewPager, so selecting a tab and swiping a page keep the same index.
 */
package com.prilavia.teacherApp.module_home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.CommonBaseActivity;
import com.prilavia.teacherApp.module_home.adapter.LearnStatisticsPagerAdapter;
import com.prilavia.teacherApp.module_home.model.StudyTabEntity;
import com.prilavia.teacherApp.module_home.presenter.ManagerPresenter;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class LearnStatisticsActivity extends CommonBaseActivity {
    @BindView(R.id.id_tab_layout)
    TabLayout id_tab_layout;
    @BindView(R.id.id_view_pager)
    ViewPager id_view_pager;
    @BindView(R.id.no_data_ll)
    LinearLayout no_data_ll;

    private LearnStatisticsPagerAdapter pagerAdapter;
    private StudyTabEntity[] cacheList;
    private String memberId;

    /**
     * The "memberId" key must match the one initData reads, or getMemberId returns null.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, LearnStatisticsActivity.class);
        intent.putExtra("memberId", id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_learn_statistics;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // This is null if the activity was started without the extra, for example not through
        // start().
        memberId = getIntent().getStringExtra("memberId");
        ManagerPresenter presenter = new ManagerPresenter();
        presenter.getStudyTabList(new DataRequestCallBack<List<StudyTabEntity>>() {
            @Override
            public void onSuccessful(List<StudyTabEntity> entity) {
                // A null list, an empty list and a failed request (onFailed) all lead to the same
                // empty-state layout; the pager is built only when at least one tab arrives.
                if (entity == null || entity.size() <= 0) {
                    no_data_ll.setVisibility(View.VISIBLE);
                } else {
                    no_data_ll.setVisibility(View.GONE);
                    initViewPager(entity);
                }
            }

            @Override
            public void onFailed(String msg) {
                no_data_ll.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * This starts at 0, so the pager opens on the same page as tab 0, which is selected just
     * before.
     */
    int curIndex = 0;

    /**
     * Copies the tabs into cacheList, the array form the pager adapter takes, then connects the
     * tabs, the listener and the pager in that order.
     */
    private void initViewPager(List<StudyTabEntity> entity) {
        cacheList = new StudyTabEntity[entity.size()];
        for (int i = 0; i < entity.size(); i++) {
            cacheList[i] = entity.get(i);
        }
        if (null == cacheList || cacheList.length == 0) return;
        pagerAdapter = new LearnStatisticsPagerAdapter(getSupportFragmentManager(), cacheList);
        id_view_pager.setAdapter(pagerAdapter);
        // The listener is registered before setupWithViewPager, so it is in place when the tabs
        // are created and selected.
        id_tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a blue custom TextView. applyDimension with
                // COMPLEX_UNIT_PX returns 14 unchanged, so the text size is 14sp.
                TextView custom = new TextView(LearnStatisticsActivity.this);
                custom.setTextColor(Color.parseColor("#2D8FF0"));
                custom.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14,
                                getResources().getDisplayMetrics()));
                custom.setText(tab.getText());
                tab.setCustomView(custom);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Dropping the custom view puts the tab back to TabLayout's default look, so only
                // the selected tab shows the blue label.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        id_view_pager.setOffscreenPageLimit(0);
        // Creates one tab per adapter page, each titled by the adapter's getPageTitle.
        id_tab_layout.setupWithViewPager(id_view_pager);
        // getTabAt(0) returns a tab here because initViewPager has already returned for an empty
        // array.
        id_tab_layout.getTabAt(0).select();
        id_view_pager.setCurrentItem(curIndex);

    }

    /**
     * Only the back button is bound to this handler, and it leaves through the normal back
     * navigation.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    public String getMemberId() {
        return memberId;
    }
}
