/*
 * Centered dialog that lists the teachers given at construction and reports the chosen one. show
 * creates the dialog, sets the listener and opens it. onCreate then finds the views, fills a
 * TeacherListAdapter with the list and wires up the buttons. The next button asks the adapter for
 * its selected entry. With one, the listener, if set, receives it and the dialog closes; with
 * none, a toast appears and the dialog stays open.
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
import com.prilavia.teacherApp.data.entity.CorrectTeacherEntity;
import com.prilavia.teacherApp.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectTeacherDialog extends Dialog {

    private Context context;

    private OnTeacherSelectedListener listener;
    private TextView tvCancel;
    private TextView tvNext;
    private RecyclerView recyclerView;
    private TeacherListAdapter adapter;
    private List<CorrectTeacherEntity> teacherList = new ArrayList<>();

    public interface OnTeacherSelectedListener {
        void onTeacherSelected(CorrectTeacherEntity teacher);
    }

    /**
     * The list is kept by reference and only handed to the adapter in onCreate, so it is read when
     * the dialog is first shown.
     */
    public SelectTeacherDialog(@NonNull Context context, List<CorrectTeacherEntity> teacherList) {
        super(context);
        this.context = context;
        this.teacherList = teacherList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_teacher);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // On a 1080 px wide screen this gives a width of 972 px.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9); // 设置宽度为屏幕的90%
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            // A transparent window background means only the layout's own background shows around
            // the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(true);

        // initViews must run first, because the later steps use the views it finds.
        initViews();
        initData();
        setupRecyclerView();
        setupListeners();
    }

    private void initViews() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvNext = findViewById(R.id.tv_next_step);
        recyclerView = findViewById(R.id.recycler_view);
    }

    private void initData() {

    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TeacherListAdapter(context);
        adapter.setData(teacherList);
        adapter.setClickListener((data, position) -> {
        });
        recyclerView.setAdapter(adapter);
        // Marks the list's size as independent of adapter changes. Nested scrolling is turned off
        // so the list does not pass scrolling to a parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setupListeners() {
        tvCancel.setOnClickListener(v -> dismiss());

        tvNext.setOnClickListener(v -> {
            CorrectTeacherEntity selectedTeacher = adapter.getSelectedEntity();
            if (selectedTeacher != null) {
                if (listener != null) {
                    listener.onTeacherSelected(selectedTeacher);
                }
                // Dismisses even when no listener is set.
                dismiss();
            } else {
                ToastHelper.showToastCenterLong(context, "请选择批改老师");
            }
        });
    }

    public void setOnTeacherSelectedListener(OnTeacherSelectedListener listener) {
        this.listener = listener;
    }

    public static void show(Context context, List<CorrectTeacherEntity> teacherList, OnTeacherSelectedListener listener) {
        SelectTeacherDialog dialog = new SelectTeacherDialog(context, teacherList);
        dialog.setOnTeacherSelectedListener(listener);
        dialog.show();
    }

}
