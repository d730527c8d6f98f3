/*
 * Lets a teacher pick courses from one of two paged lists and send each as a chat message to the
 * account or group passed to start. Tapping a tab sets curType, clears the selection and reloads
 * page one. Scrolling to the bottom fetches the next page while the server reports more. The
 * adapter reports each tap through onSelected, which keeps selectedList within maxSelectCount and
 * redraws the send bar. Recommended courses are posted at once. Proxy courses first get share
 * links from the server, which are matched back to their courses through selectedMap before
 * posting.
 */
package com.prilavia.teacherApp.module_im.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.RxBaseActivity;
import com.prilavia.teacherApp.data.entity.CourseLibraryEntity;
import com.prilavia.teacherApp.data.entity.CourseLibraryListRsp;
import com.prilavia.teacherApp.data.entity.CourseProxyEntity;
import com.prilavia.teacherApp.data.presenter.CoursePresenter;
import com.prilavia.teacherApp.databinding.ActivityCourseLibraryBinding;
import com.prilavia.teacherApp.module_im.wf.session.IMHelper;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.params.InsertProxyReqDTO;
import com.prilavia.teacherApp.util.HtmlFromUtils;
import com.prilavia.teacherApp.util.StringUtils;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程库
 */
public class CourseLibraryActivity extends RxBaseActivity<ActivityCourseLibraryBinding> {

    private CourseListAdapter courseListAdapter;
    /**
     * Sent to the list request as the string "1" or "2", and also picks which send path the send
     * button takes.
     */
    private int curType = 1;//1推荐课程，2代理推广课程
    /**
     * Holds the next page to request: a fresh load asks for page 1 and leaves this at 2 when items
     * arrive.
     */
    protected int pageNo = 1;
    protected int pageSize = 10;
    private int maxSelectCount = DEFAULT_MAX_SELECT_COUNT;//最大商品选择数量
    /**
     * Copied from the server's has-next-page flag on every response; the load-more listener reads
     * it to decide whether to request again.
     */
    protected boolean hasMore = false;//是否有更多数据

    /**
     * Keeps tap order, which is the order in which the messages are sent.
     */
    private List<CourseLibraryEntity> selectedList = new ArrayList<>();//选中的列表
    /**
     * Rebuilt on each proxy send and keyed by course proxy id, so the share entries the server
     * returns can be matched to their courses.
     */
    private Map<String, CourseLibraryEntity> selectedMap = new HashMap<>();//选中的列表

    private String accId;
    private boolean isGroup;
    public static final int DEFAULT_MAX_SELECT_COUNT = 6;

    /**
     * accId and isGroup travel as intent extras and are read back in initData; a missing isGroup
     * reads as false.
     */
    public static void start(Context context, String accId, boolean isGroup) {
        Intent intent = new Intent(context, CourseLibraryActivity.class);
        intent.putExtra("accId", accId);
        intent.putExtra("isGroup", isGroup);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        accId = getIntent().getStringExtra("accId");
        isGroup = getIntent().getBooleanExtra("isGroup", false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_library;
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // Each tab highlights itself, dims the other and starts over with an empty selection, so
        // the count from one list does not carry into the other.
        binding.tvMy.setOnClickListener(v -> {
            binding.tvMy.setTextColor(Color.parseColor("#2d8ff0"));
            binding.tvMy.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            binding.tvProxy.setTextColor(Color.parseColor("#666666"));
            binding.tvProxy.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            curType = 1;
            clearSendData();
            getCourseList();
        });
        binding.tvProxy.setOnClickListener(v -> {
            binding.tvMy.setTextColor(Color.parseColor("#666666"));
            binding.tvMy.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            binding.tvProxy.setTextColor(Color.parseColor("#2d8ff0"));
            binding.tvProxy.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            curType = 2;
            clearSendData();
            getCourseList();
        });

        // Simulates a tap on the first tab, so the screen opens on recommended courses with page
        // one requested and the send bar drawn.
        binding.tvMy.performClick();

        courseListAdapter = new CourseListAdapter(this);
        courseListAdapter.setClickListener(new CourseListAdapter.ItemClickListener() {
            @Override
            public void onSelected(boolean isSelected, CourseLibraryEntity entity) {
                // The adapter has already flipped the entity's flag, so a refused pick sets it
                // back and redraws the row to restore the unchecked icon; with the default of 6,
                // the seventh pick is refused.
                if (isSelected) {
                    if (selectedList.size() >= maxSelectCount) {
                        ToastHelper.showToastCenterLong(CourseLibraryActivity.this, "最多选择" + maxSelectCount + "个商品");
                        entity.setSelected(false);
                        courseListAdapter.updateData(entity);
                    } else {
                        selectedList.add(entity);
                    }
                } else {
                    // Removal matches by the entity's equals.
                    selectedList.remove(entity);
                }
                refreshSendView();
            }
        });
        binding.rvCourse.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCourse.setAdapter(courseListAdapter);

        // Pull-to-refresh is off; only load-more at the bottom fetches data after the first page.
        binding.smartRefresh.setEnableRefresh(false);
        //上拉加载更多
        binding.smartRefresh.setOnLoadMoreListener(refreshlayout -> {
            if (hasMore) {
                //请求网络获取数据
                getMoreCourseList(refreshlayout);
            } else {
                //显示没有更多数据
                refreshlayout.finishLoadMoreWithNoMoreData();
            }
        });

        // Tab 1 sends messages directly, while tab 2 first creates share records on the server.
        binding.cvSend.setOnClickListener(v -> {
            if (curType == 1) {
                sendRecommendData();
            } else {
                sendProxyData();
            }
        });
    }

    /**
     * Requests page 1 explicitly and resets pageNo. A non-empty result replaces the adapter
     * contents and moves pageNo to 2. An empty list or a failure swaps the list for the no-data
     * view.
     */
    private void getCourseList() {
        pageNo = 1;
        new CoursePresenter().getTeacherCourseList(curType + "", 1, pageSize, new DataRequestCallBack<CourseLibraryListRsp>() {
            @Override
            public void onSuccessful(CourseLibraryListRsp data) {
                hasMore = data.isHasNextPage();
                List<CourseLibraryEntity> list = data.getList();
                if (list != null && !list.isEmpty()) {
                    courseListAdapter.setData(list);
                    pageNo++;
                    binding.llNoData.setVisibility(View.GONE);
                    binding.smartRefresh.setVisibility(View.VISIBLE);
                } else {
                    binding.llNoData.setVisibility(View.VISIBLE);
                    binding.smartRefresh.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String message) {
                binding.llNoData.setVisibility(View.VISIBLE);
                binding.smartRefresh.setVisibility(View.GONE);
            }
        });
    }

    private void getMoreCourseList(RefreshLayout refreshLayout) {
        // pageNo advances only when items arrive, so after a failure the next pull asks for the
        // same page again.
        new CoursePresenter().getTeacherCourseList(curType + "", pageNo, pageSize, new DataRequestCallBack<CourseLibraryListRsp>() {
            @Override
            public void onSuccessful(CourseLibraryListRsp data) {
                hasMore = data.isHasNextPage();
                List<CourseLibraryEntity> list = data.getList();
                if (list != null && !list.isEmpty()) {
                    courseListAdapter.addData(list);
                    pageNo++;
                } else {
                    // The flag promised more but the page came back empty, so load-more is shut
                    // off from here on.
                    binding.smartRefresh.finishLoadMoreWithNoMoreData();
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailed(String message) {
                // Passing false marks this load-more attempt as failed rather than finished.
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    private void clearSendData() {
        selectedList.clear();
        refreshSendView();
    }

    /**
     * Builds the count label as coloured HTML and switches the send button between an active blue
     * look when anything is selected and a grey look when nothing is; with 2 selected, the 2 is
     * shown in blue between grey text.
     */
    private void refreshSendView() {
        String showCount = "<font color='#333333'>已选</font>" + "<font color='#2D8FF0'> " + selectedList.size() + " </font>" + "<font color='#333333'>件商品</font>";
        HtmlFromUtils.setTextFromHtml(this, binding.idTvCount, showCount);
        if (selectedList.size() > 0) {
            binding.cvSend.setCardBackgroundColor(Color.parseColor("#2D8FF0"));
            binding.idTvSend.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.cvSend.setCardBackgroundColor(Color.parseColor("#F6F6F6"));
            binding.idTvSend.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Posts one message per selected course in selection order, then closes; with nothing
     * selected, it returns and the screen stays open.
     */
    private void sendRecommendData() {
        if (selectedList == null || selectedList.isEmpty()) return;
        for (CourseLibraryEntity entity : selectedList) {
            IMHelper.getInstance().sendRecommendCourseMsg(accId, entity.getCourseName(), entity.getTeacherName(), entity.getCourseId(), entity.getCourseImage(), entity.getCourseType(), isGroup);
        }
        finish();
    }

    /**
     * Only courses with a non-empty proxy id are sent on; others are skipped. If none has one,
     * insertProxyShare returns without a request and the screen stays open.
     */
    private void sendProxyData() {
        selectedMap.clear();
        if (selectedList == null || selectedList.isEmpty()) return;
        List<String> ids = new ArrayList<>();
        for (CourseLibraryEntity entity : selectedList) {
            if (!StringUtils.isEmpty(entity.getCourseProxyId())) {
                ids.add(entity.getCourseProxyId());
                selectedMap.put(entity.getCourseProxyId(), entity);
            }
        }
        insertProxyShare(ids);
    }

    /**
     * Posts one message per returned share entry, using the course looked up by its proxy id
     * together with the share link id, then closes. A null or empty response returns without
     * closing.
     */
    private void sendProxyShareMsg(List<CourseProxyEntity> shareList) {
        if (shareList == null || shareList.isEmpty()) return;
        for (CourseProxyEntity proxyEntity : shareList) {
            CourseLibraryEntity entity = selectedMap.get(proxyEntity.getCourseProxyId());
            IMHelper.getInstance().sendCourseLibraryMsg(accId, entity.getCourseName(), entity.getTeacherName(), entity.getCourseId(), entity.getCourseImage(), entity.getCourseType(), proxyEntity.getShareLinkId(), isGroup);
        }
        finish();
    }

    /**
     * A progress dialog covers the request until either callback dismisses it. On failure the
     * server's message is shown and the screen closes without sending anything.
     */
    private void insertProxyShare(List<String> courseProxyIdList) {
        if (courseProxyIdList == null || courseProxyIdList.isEmpty()) return;
        DialogMaker.showProgressDialog(this, "正在加载...");
        new CoursePresenter().insertProxyShare(new InsertProxyReqDTO(courseProxyIdList), new DataRequestCallBack<List<CourseProxyEntity>>() {
            @Override
            public void onSuccessful(List<CourseProxyEntity> data) {
                DialogMaker.dismissProgressDialog();
                sendProxyShareMsg(data);
            }

            @Override
            public void onFailed(String message) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToastCenterLong(CourseLibraryActivity.this, message);
                finish();
            }
        });
    }

}
