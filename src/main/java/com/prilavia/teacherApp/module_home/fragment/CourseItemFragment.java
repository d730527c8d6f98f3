/*
 * Shows one course tab of a member's learning statistics: a header card for the chosen course and
 * a two-column grid of labelled figures. init reads the member id from the hosting
 * LearnStatisticsActivity and the tab from the "tabParam" argument, then loads the course list.
 * The first course is selected and its detail fetched, and the detail callback fills the header
 * through refreshView and the grid through transformCourseStudyInfo. Tapping the choose card opens
 * a list dialog, and a pick there replaces selectedCourseItem and fetches that course's detail.
 * The tab's course type is sent with both requests and also decides which figures the grid shows.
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
import com.prilavia.teacherApp.module_home.model.CourseDetailRsp;
import com.prilavia.teacherApp.module_home.model.CourseItemEntity;
import com.prilavia.teacherApp.module_home.model.StudyInfoBean;
import com.prilavia.teacherApp.module_home.model.StudyInfoEntity;
import com.prilavia.teacherApp.module_home.model.StudyTabEntity;
import com.prilavia.teacherApp.module_home.presenter.ManagerPresenter;
import com.prilavia.teacherApp.module_home.view.CourseListDialog;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.common.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseItemFragment extends CommonBaseFragment {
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
     * Tab descriptor from the fragment arguments. Its course type is passed to both requests and
     * selects the grid rows, so it must be set before getCourseList runs.
     */
    private StudyTabEntity tabDTO;
    private StudyInfoAdapter studyInfoAdapter;
    private String memberId;
    /**
     * Created with the fragment, so it is ready before init issues the first request.
     */
    private ManagerPresenter managerPresenter = new ManagerPresenter();
    /**
     * Course whose detail is shown. It is set to the first list entry on load and replaced by each
     * dialog pick, and its id tells the dialog which entry is current.
     */
    private CourseItemEntity selectedCourseItem;
    /**
     * Starts empty and is replaced by the server's list only when that list is non-empty, so the
     * dialog sees either nothing or the last non-empty result.
     */
    private List<CourseItemEntity> courseItemEntityList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_service_item;
    }

    @Override
    public void init() {
        // The cast ties this fragment to LearnStatisticsActivity; hosted by any other activity it
        // throws ClassCastException.
        memberId = ((LearnStatisticsActivity) getActivity()).getMemberId();
        // Reads the tab stored under the "tabParam" key, so the arguments bundle must hold it
        // before init runs.
        tabDTO = (StudyTabEntity) getArguments().getSerializable("tabParam");
        studyInfoAdapter = new StudyInfoAdapter(getActivity());
        // Lays the statistic cells out in two columns.
        id_recycler_view.setLayoutManager(new GridLayoutManager(getActivity(),2));
        int padding = SizeUtils.dp2px(10);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each cell gets 10dp of space on its right and bottom only, so cells in the right
                // column also keep a 10dp gap at the grid's right edge.
                outRect.set(0, 0, padding, padding);
            }
        };
        id_recycler_view.addItemDecoration(itemDecoration);
        id_recycler_view.setAdapter(studyInfoAdapter);
        // The request runs last, after the adapter is attached, so its callbacks can hand data
        // straight to the grid.
        getCourseList();
    }

    private void refreshView(CourseItemEntity courseItemEntity) {
        // Glide loads the cover as a bitmap, with the request tied to the activity's lifecycle.
        Glide.with(getActivity()).asBitmap().load(courseItemEntity.getCourseImage()).into(id_iv_course);
        id_tv_name.setText(courseItemEntity.getCourseName());
        // The price is appended to the yuan sign without formatting; if getPrice returns 99.5, the
        // view shows ¥99.5.
        id_tv_price.setText("¥" + courseItemEntity.getPrice());

        // The status and date rows are part of the shared fragment_service_item layout but have no
        // course data, so they are hidden.
        id_tv_status.setVisibility(View.GONE);
        id_tv_date.setVisibility(View.GONE);
    }

    @OnClick({R.id.id_card_choose})
    public void onViewClicked(View view) {
        // Only the choose card is bound to this handler, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.id_card_choose:
                showCourseListDialog();
                break;
            default:
                break;
        }
    }

    private void showCourseListDialog() {
        // Passes the current course id and the whole loaded list so the dialog can mark the
        // selected entry. selectedCourseItem is set by a non-empty list load.
        CourseListDialog dialog = new CourseListDialog(getActivity(), selectedCourseItem.getCourseId(), courseItemEntityList);
        // A pick updates the selection first, so a later dialog opens on the newly chosen course,
        // and then requests that course's detail.
        dialog.setClickCallback(itemEntity -> {
            selectedCourseItem = itemEntity;
            getCourseDetail(itemEntity.getCourseId());
        });
        dialog.show();
    }

    private void getCourseList() {
        // On the non-empty path the progress dialog stays up across both requests. It is closed
        // either in the empty and failure branches here or by getCourseDetail's callbacks.
        DialogMaker.showProgressDialog(getActivity(), "正在加载...");
        managerPresenter.getCourseList(tabDTO.getCourseType(), memberId, new DataRequestCallBack<List<CourseItemEntity>>() {
            @Override
            public void onSuccessful(List<CourseItemEntity> result) {
                // A null list and an empty list are both treated as no data.
                if (result != null && result.size() > 0) {
                    courseItemEntityList = result;
                    selectedCourseItem = result.get(0);
                    // Detail loads for the first course right away. Whether the grid is visible is
                    // decided later, by that detail's study info.
                    getCourseDetail(selectedCourseItem.getCourseId());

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
                // On failure only the progress dialog is closed, and the views keep whatever
                // visibility they had.
                DialogMaker.dismissProgressDialog();
            }
        });
    }

    private void getCourseDetail(String courseId) {
        managerPresenter.getCourseDetail(tabDTO.getCourseType(), memberId, courseId, new DataRequestCallBack<CourseDetailRsp>() {
            @Override
            public void onSuccessful(CourseDetailRsp result) {
                DialogMaker.dismissProgressDialog();
                // The header is always refreshed from courseInfo, but the grid is shown only when
                // studyInfo is present.
                refreshView(result.getCourseInfo());
                if (result.getStudyInfo() != null) {
                    id_recycler_view.setVisibility(View.VISIBLE);
                    // The adapter receives a fresh list built for this tab's course type.
                    studyInfoAdapter.setData(transformCourseStudyInfo(result.getStudyInfo()));
                } else {
                    id_recycler_view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String msg) {
                // When a detail request fails, the previous course's header and grid stay on
                // screen.
                DialogMaker.dismissProgressDialog();
            }
        });
    }

    // Builds the statistics shown for the current course type
    private List<StudyInfoBean> transformCourseStudyInfo(StudyInfoEntity entity) {
        // Type "2" yields four rows. Type "1" yields those same four in the same order plus five
        // more, nine in all. Types "3" and "4" yield three rows. Any other type yields an empty
        // list, which leaves the grid with no cells.
        List<StudyInfoBean> statisticsList = new ArrayList<>();
        if ("2".equals(tabDTO.getCourseType())) {
            statisticsList.add(new StudyInfoBean("学习进度", entity.getStudyProgress()));
            statisticsList.add(new StudyInfoBean("学习累积时长", entity.getStudyTime()));
            statisticsList.add(new StudyInfoBean("作业次数", entity.getHomeworkCount()));
            statisticsList.add(new StudyInfoBean("作业正确率", entity.getHomeworkRightRate()));
        } else if ("1".equals(tabDTO.getCourseType())) {
            statisticsList.add(new StudyInfoBean("学习进度", entity.getStudyProgress()));
            statisticsList.add(new StudyInfoBean("学习累积时长", entity.getStudyTime()));
            statisticsList.add(new StudyInfoBean("作业次数", entity.getHomeworkCount()));
            statisticsList.add(new StudyInfoBean("作业正确率", entity.getHomeworkRightRate()));
            statisticsList.add(new StudyInfoBean("到课率", entity.getArrivalRate()));
            statisticsList.add(new StudyInfoBean("学完率", entity.getCompleteRate()));
            statisticsList.add(new StudyInfoBean("直播观看时长", entity.getLiveWatchTime()));
            statisticsList.add(new StudyInfoBean("回顾观看时长", entity.getLookBackWatchTime()));
            statisticsList.add(new StudyInfoBean("实际学习时长", entity.getActualLearningTime()));
        } else if ("3".equals(tabDTO.getCourseType()) || "4".equals(tabDTO.getCourseType())) {
            // These two types leave out the study-time row.
            statisticsList.add(new StudyInfoBean("学习进度", entity.getStudyProgress()));
            statisticsList.add(new StudyInfoBean("作业次数", entity.getHomeworkCount()));
            statisticsList.add(new StudyInfoBean("作业正确率", entity.getHomeworkRightRate()));
        }
        return statisticsList;
    }

    /**
     * Returns the tab read in init; it is null before init runs.
     */
    public StudyTabEntity getTabDTO() {
        return tabDTO;
    }
}
