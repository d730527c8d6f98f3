/*
 * Centered dialog for choosing one combination-course spec from the list given at construction; it
 * reports the choice through OnSpecsSelectedListener. It reuses the teacher-selection layout and
 * replaces that layout's title in initData. show builds the dialog, stores the listener and opens
 * it. onCreate finds the views, fills a CombSpecsListAdapter and wires up the buttons. Next passes
 * the adapter's selected spec to the listener and closes the dialog, or shows a toast and stays
 * open when nothing is selected.
 */
package com.prilavia.teacherApp.module_me.exchange;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.CombCourseSpecsEntity;
import com.prilavia.teacherApp.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectedCombSpecsDialog extends Dialog {

    private Context context;

    private OnSpecsSelectedListener listener;
    private TextView tvCancel;
    private TextView tvNext;
    private TextView tvTitle;
    private RecyclerView recyclerView;
    private CombSpecsListAdapter adapter;
    /**
     * Holds the caller's spec list by reference; it reaches the adapter only in onCreate.
     */
    private List<CombCourseSpecsEntity> teacherList = new ArrayList<>();

    public SelectedCombSpecsDialog(@NonNull Context context, List<CombCourseSpecsEntity> teacherList) {
        super(context);
        this.context = context;
        this.teacherList = teacherList;
    }

    public void setListener(OnSpecsSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because the window feature cannot be changed after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_teacher);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // For example, a 720 px wide screen gives a width of 648 px.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9); // 设置宽度为屏幕的90%
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(true);

        // initViews runs before initData because the title is set on the view that initViews
        // finds.
        initViews();
        initData();
        setupRecyclerView();
        setupListeners();
    }

    private void initViews() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvNext = findViewById(R.id.tv_next_step);
        recyclerView = findViewById(R.id.recycler_view);
        tvTitle = findViewById(R.id.tv_title);
    }

    private void initData() {
        tvTitle.setText("选择组合课规格");
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CombSpecsListAdapter(context);
        adapter.setData(teacherList);
        adapter.setClickListener((data, position) -> {
        });
        recyclerView.setAdapter(adapter);
        // Fixed size and no nested scrolling, so the list neither resizes on adapter changes nor
        // passes scrolling to a parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setupListeners() {
        tvCancel.setOnClickListener(v -> dismiss());

        tvNext.setOnClickListener(v -> {
            CombCourseSpecsEntity selectedTeacher = adapter.getSelectedEntity();
            if (selectedTeacher != null) {
                if (listener != null) {
                    listener.onSpecsSelected(selectedTeacher);
                }
                // Dismisses whether or not a listener was set.
                dismiss();
            } else {
                ToastHelper.showToastCenterLong(context, "请选择批改老师");
            }
        });
    }

    /**
     * The listener is stored before show, so it is in place before any button tap can read it.
     */
    public static void show(Context context, List<CombCourseSpecsEntity> teacherList, OnSpecsSelectedListener listener) {
        SelectedCombSpecsDialog dialog = new SelectedCombSpecsDialog(context, teacherList);
        dialog.setListener(listener);
        dialog.show();
    }

    public interface OnSpecsSelectedListener {
        void onSpecsSelected(CombCourseSpecsEntity specsEntity);
    }

}
