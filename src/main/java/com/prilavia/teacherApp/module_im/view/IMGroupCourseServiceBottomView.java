/*
 * Inflates a course-service bottom panel into this LinearLayout, using the given result bean's
 * expiry flag to show either three action entries or a single expired notice. Visibility is fixed
 * once at construction. Clicks on the visible entries are reported as integer codes to one
 * OnItemClick listener. The expired notice gets no click handler.
 */
package com.prilavia.teacherApp.module_im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.GroupCourseServiceResultBean;

public class IMGroupCourseServiceBottomView extends LinearLayout {
    private TextView id_tv_study_guide;//学情指导
    private TextView id_tv_material;//备课资料
    private TextView id_tv_service_expired;//服务已过期
    private TextView id_tv_library;//资源库
    protected Context context;
    /**
     * Read only during initView, so it must be non-null when passed to the constructor.
     */
    private final GroupCourseServiceResultBean mCourseServiceStateBean;

    public IMGroupCourseServiceBottomView(Context context,GroupCourseServiceResultBean courseServiceStateBean) {
        super(context);
        this.context = context;
        this.mCourseServiceStateBean = courseServiceStateBean;
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_chat_course_service, this);
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rootView.measure(width, height);
        rootView.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());

        id_tv_study_guide = findViewById(R.id.id_tv_study_guide);
        id_tv_material = findViewById(R.id.id_tv_material);
        id_tv_service_expired = findViewById(R.id.id_tv_service_expired);
        id_tv_library = findViewById(R.id.id_tv_library);
        //0，不过期，1过期
        if (mCourseServiceStateBean.getServiceExpireFlag() == 0) {
            id_tv_study_guide.setVisibility(View.VISIBLE);
            id_tv_material.setVisibility(View.VISIBLE);
            id_tv_library.setVisibility(View.VISIBLE);
            id_tv_service_expired.setVisibility(View.GONE);
        } else {
            id_tv_study_guide.setVisibility(View.GONE);
            id_tv_material.setVisibility(View.GONE);
            id_tv_library.setVisibility(View.GONE);
            id_tv_service_expired.setVisibility(View.VISIBLE);
        }
        // Codes here are study guide 1, material 2, library 3, which differ from the five-entry
        // panel's numbering. Listeners are attached in both branches, but a GONE entry cannot be
        // tapped.
        id_tv_study_guide.setOnClickListener(view -> {
            if (itemClick != null) {
                itemClick.onItemClick(1);
            }
        });

        id_tv_material.setOnClickListener(view -> {
            if (itemClick != null) {
                itemClick.onItemClick(2);
            }
        });

        id_tv_library.setOnClickListener(view -> {
            if (itemClick != null) {
                itemClick.onItemClick(3);
            }
        });

    }

    /**
     * Read at click time, so setting it after construction still takes effect.
     */
    private IMGroupCourseServiceBottomView.OnItemClick itemClick;

    public void setOnItemClick(IMGroupCourseServiceBottomView.OnItemClick onItemClick) {
        this.itemClick = onItemClick;
    }

    /**
     * Returns whatever setOnItemClick last stored, or null.
     */
    public IMGroupCourseServiceBottomView.OnItemClick getChatCommentClick() {
        return itemClick;
    }


    public interface OnItemClick {
        void onItemClick(int type);
    }

}
