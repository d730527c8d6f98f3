/*
 * Shows the student's planner services as a full-width list pinned to the bottom of the screen,
 * reusing the course-list dialog layout with its own title. The constructor just keeps the current
 * shopping id and the list. onCreate runs when the dialog is first shown: it flags the entity
 * whose shopping id matches, gives the list to PlannerListAdapter, and turns a row tap into the
 * optional callback followed by dismiss.
 */
package com.prilavia.teacherApp.module_home.view;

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
import com.prilavia.teacherApp.module_home.adapter.PlannerListAdapter;
import com.prilavia.teacherApp.module_home.model.PlannerServiceItemEntity;

import java.util.List;

/**
 * Bottom list of a student's planner services with the current one marked. Picking another service
 * reports it through the click callback and closes the dialog.
 */
public class PlannerServiceListDialog extends Dialog {

    private Context context;
    /**
     * Matched against each item's shoppingId; a null value leaves every item unflagged.
     */
    private String selectedShoppingId;
    /**
     * These entities are the caller's own, and onCreate overwrites their selected flag in place.
     */
    private List<PlannerServiceItemEntity> plannerList;
    private OnClickCallback clickCallback;

    public interface OnClickCallback {
        void onSelected(PlannerServiceItemEntity itemEntity);
    }

    public PlannerServiceListDialog(@NonNull Context context, String selectedShoppingId, List<PlannerServiceItemEntity> plannerList) {
        super(context);
        this.context = context;
        this.selectedShoppingId = selectedShoppingId;
        this.plannerList = plannerList;
    }

    public void setClickCallback(OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView is called.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This is the same layout as CourseListDialog, so the title, cancel and list view ids are
        // shared; only the title text differs.
        setContentView(R.layout.dialog_course_list);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Tapping outside the sheet cancels it and sends nothing to the callback.
        setCanceledOnTouchOutside(true);

        ((TextView) findViewById(R.id.tv_title)).setText("选择服务");
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // The service on screen is the one marked in the list.
        for (PlannerServiceItemEntity item : plannerList) {
            // Flags are recomputed for every item, clearing stale ones: with selectedShoppingId
            // "7", only the entry whose shoppingId is "7" is selected afterwards.
            item.setSelected(item.getShoppingId() != null && item.getShoppingId().equals(selectedShoppingId));
        }
        PlannerListAdapter adapter = new PlannerListAdapter(context);
        adapter.setData(plannerList);
        // The callback receives the tapped entity before dismiss runs; without a callback, the tap
        // only closes the dialog.
        adapter.setClickListener(item -> {
            if (clickCallback != null) {
                clickCallback.onSelected(item);
            }
            dismiss();
        });
        RecyclerView recyclerView = findViewById(R.id.id_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }
}
