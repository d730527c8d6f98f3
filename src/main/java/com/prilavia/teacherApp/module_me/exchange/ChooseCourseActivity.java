/*
 * Screen for choosing a replacement course. The user sets filters: a name, a classification from a
 * fixed five-entry list, a one- or two-level label loaded from the server, and start and end
 * dates. requestData then asks ManagerPresenter for matches and shows them in
 * ExchangeCourseListAdapter. Tapping a row opens the clChoose panel and, for two classifications,
 * fetches a teacher or specs list; the dialog choice is stored in selectedTeacherId or
 * selectedSpecsId. Confirm returns the selected row with that choice to the caller and finishes,
 * while a static launcher lets jumpCourseDetail open course detail through AppBridgingHelper.
 */
package com.prilavia.teacherApp.module_me.exchange;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.RxBaseActivity;
import com.prilavia.teacherApp.data.entity.CombCourseSpecsEntity;
import com.prilavia.teacherApp.data.entity.CorrectTeacherEntity;
import com.prilavia.teacherApp.data.entity.ExchangeCourseEntity;
import com.prilavia.teacherApp.data.entity.ExchangeLabelEntity;
import com.prilavia.teacherApp.data.entity.ExchangeSimpleCourseEntity;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.databinding.ActivityChooseCourseBinding;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.params.ExchangeCourseReqDTO;
import com.prilavia.teacherApp.net.params.PageReq;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.PickerTool;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.appbridging.AppBridgingHelper;
import com.prilavia.teacherApp.view.dialog.CommonDialog;
import com.yiyu.byrun.pickerview.builder.OptionsPickerBuilder;
import com.yiyu.byrun.pickerview.view.OptionsPickerView;
import com.yiyu.byrun.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 更换服务
 */

public class ChooseCourseActivity extends RxBaseActivity<ActivityChooseCourseBinding> {
    /**
     * Shared by both pickers and rebuilt each time one opens; the Cancel and Confirm handlers read
     * this field when clicked, so they act on the picker built last.
     */
    private OptionsPickerView pvOptions;
    //课程分类
    private List<ExchangeSimpleCourseEntity> courseClassifyList = new ArrayList<>();
    //课程类型
    private String selectedFirstLabelId;
    /**
     * Second-level label id, set to an empty string when the chosen first-level label has no
     * children.
     */
    private String selected2LabelId;
    /**
     * Type code of the chosen classification, for example "12" for the first picker entry.
     */
    private String selectedCourseClassify;
    /**
     * Picked dates in milliseconds, with 0 meaning unset; they are used only to check the range,
     * while the request sends the displayed date text.
     */
    private long startTime;
    private long endTime;
    //选择的老师和专业
    private String selectedTeacherId;
    private String selectedSpecsId;

    private ExchangeCourseListAdapter listAdapter;
    private ManagerPresenter managerPresenter = new ManagerPresenter();

    /**
     * This is static so that the static jumpCourseDetail can reach it. It holds the launcher from
     * whichever instance last ran initData, until that instance is destroyed.
     */
    private static ActivityResultLauncher<Intent> forwardRefreshLauncher;
    /**
     * This instance's own launcher, kept so onDestroy can tell whether the static field still
     * holds it.
     */
    private ActivityResultLauncher<Intent> ownLauncher;

    /**
     * Launching through the caller's launcher lets the caller receive the RESULT_OK intent that
     * the confirm button builds.
     */
    public static void start(ActivityResultLauncher<Intent> launcher, Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ChooseCourseActivity.class);
        launcher.launch(intent);
    }

    @Override
    protected void initData() {
        // Registers the launcher and publishes it to the static field as well; the callback reads
        // the result code but acts on nothing.
        forwardRefreshLauncher = ownLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            int resultCode = result.getResultCode();
        });
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        // The keyboard is hidden first so it does not stay open over the picker.
        binding.rlCourseClassify.setOnClickListener(v -> {
            HelpToolsUtil.hideSoftKeyboard(ChooseCourseActivity.this);
            initCourseClassifyPicker();
        });
        binding.rlCourseType.setOnClickListener(v -> {
            HelpToolsUtil.hideSoftKeyboard(ChooseCourseActivity.this);
            // Labels are fetched from the server on every tap, and the picker opens only after
            // they arrive.
            getCourseTypeList();
        });
        binding.rlStartTime.setOnClickListener(v -> {
            HelpToolsUtil.hideSoftKeyboard(ChooseCourseActivity.this);
            // Keeps the date as milliseconds for the range check and as text from getTimeyyyyMMdd,
            // which is what the request sends.
            PickerTool.initLunarNormalYMDPicker(mContext, data -> {
                startTime = data.getTime();
                binding.tvStartTime.setText(HelpToolsUtil.getTimeyyyyMMdd(data));
            });
        });
        binding.rlEndTime.setOnClickListener(v -> {
            HelpToolsUtil.hideSoftKeyboard(ChooseCourseActivity.this);
            PickerTool.initLunarNormalYMDPicker(mContext, data -> {
                endTime = data.getTime();
                binding.tvEndTime.setText(HelpToolsUtil.getTimeyyyyMMdd(data));
            });
        });
        // Clears the filter views and their backing values but leaves the current list and any row
        // selection untouched.
        binding.cvReset.setOnClickListener(v -> {
            binding.etCourseName.setText("");
            binding.tvCourseType.setText("");
            binding.tvCourseClassify.setText("");
            binding.tvStartTime.setText("");
            binding.tvEndTime.setText("");
            selectedCourseClassify = "";
            selectedFirstLabelId = "";
            selected2LabelId = "";
            startTime = 0;
            endTime = 0;
        });
        binding.cvQuery.setOnClickListener(v -> {
            requestData();
        });
        listAdapter = new ExchangeCourseListAdapter(mContext);
        listAdapter.setClickListener(new ExchangeCourseListAdapter.OnClickListener() {
            @Override
            public void onReviewClick(ExchangeCourseEntity entity, int position) {
                // Asks for confirmation, then opens course detail with the row's id and
                // classification; the cancel button does nothing.
                CommonDialog dialog = new CommonDialog(mContext);
                dialog.initView("需要跳转示例学院APP", "取消", "确认", v -> {
                    jumpCourseDetail(entity.getCourseId(), entity.getClassification());
                }, v -> {

                }).show();
            }

            @Override
            public void onItemClick(ExchangeCourseEntity entity, int position) {
                // Shows the choose panel and drops any teacher or specs picked for an earlier row,
                // so confirm never carries a choice from another row.
                binding.clChoose.setVisibility(View.VISIBLE);
                selectedTeacherId = null;
                selectedSpecsId = null;
                // Classification "40" loads specs and "32" loads teachers; for any other value
                // both ids stay null and confirm returns nulls for them.
                if ("40".equals(entity.getClassification())) {//组合课
                    getCombCourseSpecsList(entity.getCourseId());
                } else if ("32".equals(entity.getClassification())) {//人工批改
                    getCorrectTeacherList(entity.getCourseId());
                }
            }
        });
        binding.idRecyclerView.setAdapter(listAdapter);
        binding.idRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Setting the adapter selection to -1 makes getSelectedEntity return null, so confirm then
        // does nothing.
        binding.cvCancel.setOnClickListener(v -> {
            listAdapter.setSelectedIndex(-1);
            binding.clChoose.setVisibility(View.GONE);
        });
        // The result is returned only when a row is selected. teacherId and specsId hold the
        // teacher or specs picked for that row, or null if none was picked.
        binding.cvConfirm.setOnClickListener(v -> {
            ExchangeCourseEntity selectedEntity = listAdapter.getSelectedEntity();
            if (selectedEntity != null) {
                Intent intent = new Intent();
                intent.putExtra("courseId", selectedEntity.getCourseId());
                intent.putExtra("courseType", selectedEntity.getClassification());
                intent.putExtra("teacherId", selectedTeacherId);
                intent.putExtra("specsId", selectedSpecsId);
                intent.putExtra("courseName", selectedEntity.getCourseName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 人工批改-老师列表
     *
     * @param itemId 人工批改的itemId
     */
    private void getCorrectTeacherList(String itemId) {
        // A null or empty teacher list returns quietly with no dialog and no message; a failure
        // shows the server message.
        managerPresenter.getCorrectTeacherList(itemId, new DataRequestCallBack<List<CorrectTeacherEntity>>() {
            @Override
            public void onSuccessful(List<CorrectTeacherEntity> data) {
                if (data == null || data.isEmpty()){
                    return;
                }
                showSelectTeacherDialog(data);
            }

            @Override
            public void onFailed(String msg) {
                ToastHelper.showToastCenterLong(mContext, msg);
            }
        });
    }

    /**
     * 获取专业列表
     * 组合服务
     */
    private void getCombCourseSpecsList(String courseId) {
        // Same flow as getCorrectTeacherList, but for the specs of a combination course.
        managerPresenter.getCombCourseSpecsList(courseId, new DataRequestCallBack<List<CombCourseSpecsEntity>>() {
            @Override
            public void onSuccessful(List<CombCourseSpecsEntity> data) {
                if (data == null || data.isEmpty()){
                    return;
                }
                showSelectSpecsDialog(data);
            }

            @Override
            public void onFailed(String msg) {
                ToastHelper.showToastCenterLong(mContext, msg);
            }
        });
    }

    private void requestData() {
        String courseName = binding.etCourseName.getText().toString().trim();
        // The order is checked only when both dates are set; equal dates are rejected too, because
        // end <= start holds when both are the same millisecond value.
        if (startTime > 0 && endTime > 0 && endTime <= startTime) {
            ToastHelper.showToastCenterLong(mContext, "结束时间要大于开始时间");
            return;
        }
        // Unset filters are passed as they are, which may be null or empty strings; the dates come
        // from the text views, not from startTime and endTime.
        ExchangeCourseReqDTO reqDTO = new ExchangeCourseReqDTO(courseName,
                selectedCourseClassify,
                selectedFirstLabelId,
                selected2LabelId,
                binding.tvStartTime.getText().toString(),
                binding.tvEndTime.getText().toString(),
                new PageReq(1L, 999L));
        managerPresenter.getExchangeCourseList(reqDTO, new DataRequestCallBack<List<ExchangeCourseEntity>>() {
            @Override
            public void onSuccessful(List<ExchangeCourseEntity> data) {
                // Only a non-empty result replaces the adapter data; an empty result or a failure
                // just hides the RecyclerView and shows the no-data view, leaving the old rows in
                // the adapter.
                if (data != null && !data.isEmpty()) {
                    listAdapter.setData(data);
                    binding.llNoData.setVisibility(View.GONE);
                    binding.idRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.llNoData.setVisibility(View.VISIBLE);
                    binding.idRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String msg) {
                binding.llNoData.setVisibility(View.VISIBLE);
                binding.idRecyclerView.setVisibility(View.GONE);
                ToastHelper.showToastCenterLong(mContext, msg);
            }
        });
    }

    //显示课程分类选择
    private void initCourseClassifyPicker() {
        // Clearing first keeps the list at five entries however often the picker is opened.
        courseClassifyList.clear();
        courseClassifyList.add(new ExchangeSimpleCourseEntity("12", "直播课"));
        courseClassifyList.add(new ExchangeSimpleCourseEntity("13", "音视频课"));
        courseClassifyList.add(new ExchangeSimpleCourseEntity("16", "资料课"));
        courseClassifyList.add(new ExchangeSimpleCourseEntity("32", "人工批改"));
        courseClassifyList.add(new ExchangeSimpleCourseEntity("40", "组合课"));

        // The callback updates views on the UI thread; options1 indexes courseClassifyList to get
        // both the shown name and the stored type code.
        pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> runOnUiThread(() -> {
            binding.tvCourseClassify.setText(courseClassifyList.get(options1).getName());
            selectedCourseClassify = courseClassifyList.get(options1).getType();
        }))
                .setLayoutRes(R.layout.pickerview_custom_single, v -> {
                    final TextView tvTitle = (TextView) v.findViewById(R.id.picker_view_title_tv);
                    final CardView cvCancel = (CardView) v.findViewById(R.id.btnCancel);
                    final CardView cvConfirm = (CardView) v.findViewById(R.id.btnSubmit);

                    tvTitle.setText("课程分类");
                    cvCancel.setOnClickListener(v1 -> {
                        pvOptions.dismiss();
                    });
                    cvConfirm.setOnClickListener(v12 -> {
                        // returnData passes the current wheel position to the builder callback
                        // before the picker closes.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                })
                .setDividerType(WheelView.DividerType.FILL)
                .setDividerColor(Color.parseColor("#FFF6F6F6"))
                .setCyclic(false, false, false)
                .isDialog(false)
                .build();
        pvOptions.setPicker(courseClassifyList);
        pvOptions.show();

    }

    private void getCourseTypeList() {
        managerPresenter.getLabelList(new DataRequestCallBack<List<ExchangeLabelEntity>>() {
            @Override
            public void onSuccessful(List<ExchangeLabelEntity> data) {
                if (data != null && !data.isEmpty()) {
                    initCourseTypePicker(data);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailed(String msg) {
                // Shows the same fixed message whatever msg holds, including the empty string
                // passed when the label list is empty.
                ToastHelper.showToastCenterLong(mContext, "课程类型为空");
            }
        });
    }

    /**
     * 课程类型
     *
     * @param data
     */
    private void initCourseTypePicker(List<ExchangeLabelEntity> data) {
        // Builds the second wheel's data as one child list per first-level label, in the same
        // order, so options1 selects both a label and its children.
        List<List<ExchangeLabelEntity>> options2Items = new ArrayList<>();
        for (ExchangeLabelEntity entity : data) {
            options2Items.add(entity.getList());
        }

        pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> runOnUiThread(() -> {
            ExchangeLabelEntity entity = data.get(options1);
            selectedFirstLabelId = entity.getLabelId();
            // Example: label "A" with children [B, C] and option2 1 gives the text "A-C" and C's
            // id as selected2LabelId; a label with no children gives "A" and an empty second id.
            if (entity.getList() == null || entity.getList().isEmpty()) {//单选
                binding.tvCourseType.setText(entity.getLabelName());
                selected2LabelId = "";
            } else {
                ExchangeLabelEntity entitySecond = options2Items.get(options1).get(option2);
                binding.tvCourseType.setText(String.format("%s-%s", entity.getLabelName(), entitySecond.getLabelName()));
                selected2LabelId = entitySecond.getLabelId();
            }
        }))
                .setLayoutRes(R.layout.pickerview_custom_single, v -> {
                    final TextView tvTitle = (TextView) v.findViewById(R.id.picker_view_title_tv);
                    final CardView cvCancel = (CardView) v.findViewById(R.id.btnCancel);
                    final CardView cvConfirm = (CardView) v.findViewById(R.id.btnSubmit);

                    tvTitle.setText("课程类型");
                    cvCancel.setOnClickListener(v1 -> {
                        pvOptions.dismiss();
                    });
                    cvConfirm.setOnClickListener(v12 -> {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                })
                .setDividerType(WheelView.DividerType.FILL)
                .setDividerColor(Color.parseColor("#FFF6F6F6"))
                .setCyclic(false, false, false)
                .isDialog(false)
                .build();
        pvOptions.setPicker(data, options2Items);
        pvOptions.show();
    }

    /**
     * 老师列表
     *
     * @param data
     */
    private void showSelectTeacherDialog(List<CorrectTeacherEntity> data) {
        // The picked teacher's id is kept for confirm, and its name goes to the list adapter's
        // updateCourseName.
        SelectTeacherDialog.show(mContext, data, entity -> {
            selectedTeacherId = entity.getTeacherId();
            listAdapter.updateCourseName(entity.getTeacherName());
        });
    }

    /**
     * 专业信息
     *
     * @param data
     */
    private void showSelectSpecsDialog(List<CombCourseSpecsEntity> data) {
        // The picked specs id is kept for confirm, and its name goes to the list adapter's
        // updateCourseName.
        SelectedCombSpecsDialog.show(mContext, data, entity -> {
            selectedSpecsId = entity.getId();
            listAdapter.updateCourseName(entity.getName());
        });
    }

    //跳转详情
    public static void jumpCourseDetail(String courseId, String classification) {
        // Being static, this can be called without an instance; it launches with whatever launcher
        // is currently stored in the static field.
        AppBridgingHelper.INSTANCE.launchCourseDetail(forwardRefreshLauncher, courseId, classification);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static only if it still holds this instance's launcher, so a newer instance's
        // launcher survives this one being destroyed.
        if (forwardRefreshLauncher == ownLauncher) {
            forwardRefreshLauncher = null;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_course;
    }

}
