/*
 * Shows a member's planner services as one statistics tab. It has a header card for the chosen
 * service, with its status and service cycle, and a two-column grid of four plan and evaluation
 * figures. init reads the member id from the hosting LearnStatisticsActivity and the tab argument,
 * creates the presenter and loads the service list. The first entry is selected and its detail
 * fetched by shopping id, and that detail fills both the header and the grid. The choose card
 * opens a list dialog, and a pick there becomes the selection and triggers a new detail request.
 * The tab's type is not sent with these requests.
 */
package com.prilavia.teacherApp.module_home.fragment;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.CommonBaseFragment;
import com.prilavia.teacherApp.module_home.activity.LearnStatisticsActivity;
import com.prilavia.teacherApp.module_home.adapter.StudyInfoAdapter;
import com.prilavia.teacherApp.module_home.model.PlannerServiceItemEntity;
import com.prilavia.teacherApp.module_home.model.PlannerStudyEntity;
import com.prilavia.teacherApp.module_home.model.StudyInfoBean;
import com.prilavia.teacherApp.module_home.model.StudyTabEntity;
import com.prilavia.teacherApp.module_home.presenter.ManagerPresenter;
import com.prilavia.teacherApp.module_home.view.PlannerServiceListDialog;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.common.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class PlannerItemFragment extends CommonBaseFragment {
    @BindView(R.id.id_recycler_view)
    RecyclerView id_recycler_view;
    @BindView(R.id.id_iv_course)
    ImageView id_iv_course;
    @BindView(R.id.id_tv_name)
    TextView id_tv_name;
    @BindView(R.id.id_tv_price)
    TextView id_tv_price;
    @BindView(R.id.id_tv_status)
    TextView id_tv_status;
    @BindView(R.id.id_tv_date)
    TextView id_tv_date;
    @BindView(R.id.id_cl_course)
    ConstraintLayout id_cl_course;
    @BindView(R.id.no_data_ll)
    LinearLayout no_data_ll;

    /**
     * Read from the "tabParam" argument in init; here it is used only by getTabDTO.
     */
    private StudyTabEntity tabDTO;
    private StudyInfoAdapter studyInfoAdapter;
    private String memberId;
    /**
     * Null until init assigns it, and init does so before getPlannerList needs it.
     */
    private ManagerPresenter managerPresenter;
    /**
     * Service whose detail is shown. Its shopping id keys the detail request and marks the current
     * entry in the dialog.
     */
    private PlannerServiceItemEntity selectedPlannerItem;
    /**
     * Replaced by the server's list only when that list is non-empty.
     */
    private List<PlannerServiceItemEntity> plannerList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_service_item;
    }

    @Override
    public void init() {
        memberId = ((LearnStatisticsActivity) getActivity()).getMemberId();
        tabDTO = (StudyTabEntity) getArguments().getSerializable("tabParam");
        // Must be assigned before getPlannerList below calls it.
        managerPresenter = new ManagerPresenter();
        studyInfoAdapter = new StudyInfoAdapter(getActivity());
        id_recycler_view.setLayoutManager(new GridLayoutManager(getActivity(),2));
        int padding = SizeUtils.dp2px(10);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a 10dp gap to the right of and below each cell.
                outRect.set(0, 0, padding, padding);
            }
        };
        id_recycler_view.addItemDecoration(itemDecoration);
        id_recycler_view.setAdapter(studyInfoAdapter);
        getPlannerList();
    }

    private void refreshView(PlannerStudyEntity plannerEntity) {
        // The header image and name come from the detail response, not from the list entry.
        Glide.with(getActivity()).asBitmap().load(plannerEntity.getImageUrl()).into(id_iv_course);
        id_tv_name.setText(plannerEntity.getPlannerName());
        id_tv_price.setText("¥" + plannerEntity.getPrice());

        id_tv_status.setVisibility(View.VISIBLE);
        // The status text is shown exactly as the server sends it.
        id_tv_status.setText(plannerEntity.getStatus());

        id_tv_date.setVisibility(View.VISIBLE);
        // Cycle type 2 puts a fixed expiry label before the cycle text. Type 1 and every other
        // value show the cycle text alone.
        if (plannerEntity.getCycleType() == 1) {
            id_tv_date.setText(plannerEntity.getServiceCycle());
        } else if (plannerEntity.getCycleType() == 2) {
            id_tv_date.setText("服务到期：" + plannerEntity.getServiceCycle());
        } else {
            id_tv_date.setText(plannerEntity.getServiceCycle());
        }
    }

    @OnClick({R.id.id_card_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_card_choose:
                showPlannerListDialog();
                break;
            default:
                break;
        }
    }

    private void showPlannerListDialog() {
        // The current shopping id and the full list let the dialog mark the selected service.
        PlannerServiceListDialog dialog = new PlannerServiceListDialog(getActivity(), selectedPlannerItem.getShoppingId(), plannerList);
        dialog.setClickCallback(plannerEntity -> {
            selectedPlannerItem = plannerEntity;
            // Reads the id from the field just set, which holds the picked entry.
            getPlannerServerDetail(selectedPlannerItem.getShoppingId());
        });
        dialog.show();
    }

    private void getPlannerList() {
        // On the non-empty path the progress dialog is closed by the detail callbacks. Otherwise
        // it is closed here, when the list is empty or the request fails.
        DialogMaker.showProgressDialog(getActivity(), "正在加载...");
        managerPresenter.getPlannerList(memberId, new DataRequestCallBack<List<PlannerServiceItemEntity>>() {
            @Override
            public void onSuccessful(List<PlannerServiceItemEntity> result) {
                if (result != null && result.size() > 0) {
                    selectedPlannerItem = result.get(0);
                    plannerList = result;
                    // Detail is requested before the views are shown; its callback arrives later
                    // and fills them.
                    getPlannerServerDetail(selectedPlannerItem.getShoppingId());

                    // The grid is shown as soon as the list is non-empty, before any figures
                    // arrive.
                    id_recycler_view.setVisibility(View.VISIBLE);
                    id_cl_course.setVisibility(View.VISIBLE);
                    no_data_ll.setVisibility(View.GONE);
                } else {
                    DialogMaker.dismissProgressDialog();
                    id_recycler_view.setVisibility(View.GONE);
                    id_cl_course.setVisibility(View.GONE);
                    no_data_ll.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String msg) {
                // On failure the views keep their previous visibility.
                DialogMaker.dismissProgressDialog();
            }
        });
    }

    private void getPlannerServerDetail(String shoppingId) {
        managerPresenter.getPlannerServerDetail(shoppingId, new DataRequestCallBack<PlannerStudyEntity>() {
            @Override
            public void onSuccessful(PlannerStudyEntity result) {
                DialogMaker.dismissProgressDialog();
                refreshView(result);
                // Each successful detail response refills the grid with the same four rows.
                studyInfoAdapter.setData(transformPlannerStudyInfo(result));
            }

            @Override
            public void onFailed(String msg) {
                // When a detail request fails, the previously shown service stays on screen.
                DialogMaker.dismissProgressDialog();
            }
        });
    }

    private List<StudyInfoBean> transformPlannerStudyInfo(PlannerStudyEntity entity) {
        // Always builds four rows in a fixed order, whatever the tab.
        List<StudyInfoBean> statisticsList = new ArrayList<>();
        statisticsList.add(new StudyInfoBean("学习计划", entity.getStudyPlan()));
        statisticsList.add(new StudyInfoBean("计划完成率", entity.getPlanRate()));
        statisticsList.add(new StudyInfoBean("测评完成率", entity.getEvaluationRate()));
        statisticsList.add(new StudyInfoBean("测评正确率", entity.getEvaluationRightRate()));
        return statisticsList;
    }

    /**
     * Returns the tab read in init; it is null before init runs.
     */
    public StudyTabEntity getTabDTO() {
        return tabDTO;
    }
}
