/*
 * Inflates a bottom panel of five text entries into this LinearLayout and maps each click to a
 * fixed integer code passed to one OnItemClick listener. The view is measured and laid out once at
 * construction. Only one listener is kept at a time, and a click that comes before one is set does
 * nothing.
 */
package com.prilavia.teacherApp.module_im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavia.teacherApp.R;

public class IMBottomView extends LinearLayout {
    private TextView id_tv_plan;
    private TextView id_tv_study_guide;
    private TextView id_tv_planner_recommend;
    private TextView id_tv_material;
    private TextView id_tv_library;

    protected Context context;

    public IMBottomView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_chat_bottom_expand, this);
        // An UNSPECIFIED spec of size 0 puts no limit on the content, so the measure below yields
        // the size the inflated layout asks for.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rootView.measure(width, height);
        // Because inflate was given this as root, it returns this view itself, so
        // getMeasuredWidth() and getMeasuredHeight() are the values rootView.measure just
        // computed.
        rootView.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());

        id_tv_plan = findViewById(R.id.id_tv_plan);
        id_tv_study_guide = findViewById(R.id.id_tv_study_guide);
        id_tv_planner_recommend = findViewById(R.id.id_tv_planner_recommend);
        id_tv_material = findViewById(R.id.id_tv_material);
        id_tv_library = findViewById(R.id.id_tv_library);
        // Codes by entry: plan 1, study guide 2, planner recommend 3, material 4, library 5. Each
        // lambda reads itemClick at click time, so a listener set after construction is still
        // used.
        id_tv_plan.setOnClickListener(view -> {
            if (itemClick != null) {
                itemClick.onItemClick(1);
            }
        });
        id_tv_study_guide.setOnClickListener(view -> {
            if (itemClick != null) {
                itemClick.onItemClick(2);
            }
        });
        id_tv_planner_recommend.setOnClickListener(view -> {
            if (itemClick != null) {
                itemClick.onItemClick(3);
            }
        });
        id_tv_material.setOnClickListener(view -> {
            if (itemClick != null) {
                itemClick.onItemClick(4);
            }
        });
        id_tv_library.setOnClickListener(view -> {
            if (itemClick != null) {
                itemClick.onItemClick(5);
            }
        });

    }

    /**
     * Declared after initView but read only when a click happens, so its place in the class has no
     * effect on the listeners.
     */
    private IMBottomView.OnItemClick itemClick;

    public void setOnItemClick(IMBottomView.OnItemClick onItemClick) {
        this.itemClick = onItemClick;
    }

    /**
     * Returns the same listener that setOnItemClick stored, or null if none was set.
     */
    public IMBottomView.OnItemClick getChatBottomClick() {
        return itemClick;
    }


    public interface OnItemClick {
        void onItemClick(int type);
    }

}
