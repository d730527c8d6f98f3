/*
 * Lists exchangeable courses in a RecyclerView and keeps at most one row selected by its index.
 * Row clicks first record the selection and redraw the list, then report to the OnClickListener.
 * The review button reports without changing the selection. Callers read the chosen course through
 * getSelectedEntity and can rename it in place through updateCourseName.
 */
package com.prilavia.teacherApp.module_me.exchange;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.ExchangeCourseEntity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeCourseListAdapter extends RecyclerView.Adapter<ExchangeCourseListAdapter.ViewHolder> {

    private Context context;
    private List<ExchangeCourseEntity> dataList = new ArrayList<>();
    private ExchangeCourseListAdapter.OnClickListener clickListener;
    /**
     * Index into dataList, not an entity reference, so it points at whatever row sits at that
     * position after the data changes.
     */
    private int selectedIndex = -1; // 默认不选中任何课程

    public ExchangeCourseListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_exchange_course, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExchangeCourseEntity entity = dataList.get(position);
        if (entity != null) {
            holder.tv_exchange_course.setText(entity.getCourseName());
            holder.tv_course_classify.setText(String.format("课程分类：%s", entity.getClassificationName()));
            holder.tv_course_type.setText(String.format("课程类型：%s", entity.getCourseType()));
            holder.tv_course_update_time.setText(String.format("更新时间：%s", entity.getUpdateTime()));

            // The selection is stored before the listener runs, so a listener that calls
            // getSelectedEntity already gets this row. The position used is the one captured when
            // the row was bound.
            holder.itemView.setOnClickListener(v -> {
                setSelectedIndex(position); // 保存选中状态
                if (clickListener != null) {
                    clickListener.onItemClick(entity, position);
                }
            });
            // The review tap goes only to the listener and leaves the selection and background as
            // they are.
            holder.tv_review.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onReviewClick(entity, position);
                }
            });

            // 根据选中状态更新背景
            if (position == selectedIndex) {
                holder.cl_root.setBackgroundResource(R.drawable.bg_2d8ff0_simple_10);
            } else {
                holder.cl_root.setBackgroundResource(R.drawable.bg_white_10_radius);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * A non-null list replaces the contents, and null leaves the adapter empty. selectedIndex is
     * not reset, so an old index can select a different course after new data arrives.
     */
    public void setData(List<ExchangeCourseEntity> entityList) {
        if (entityList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        if (entityList != null) {
            dataList.addAll(entityList);
        }
        notifyDataSetChanged();
    }

    public void addData(List<ExchangeCourseEntity> entityList) {
        if (entityList == null) {
            return;
        }
        if (entityList != null) {
            dataList.addAll(entityList);
        }
        notifyDataSetChanged();
    }

    /**
     * 保存选中状态，并更新列表 UI
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // A full redraw is needed so the previously highlighted row also gets its white background
        // back.
        notifyDataSetChanged(); // 刷新整个列表的UI
    }

    /**
     * 返回当前选中的课程实体
     */
    public ExchangeCourseEntity getSelectedEntity() {
        // Returns null when nothing is selected or when the index lies past the end of the current
        // list, for example index 5 after a 3-item setData.
        if (selectedIndex != -1 && selectedIndex < dataList.size()) {
            return dataList.get(selectedIndex);
        }
        return null;
    }

    /**
     * Appends rather than replaces: a selected course named "Math" becomes "Math-A" after
     * updateCourseName("A"), and "Math-A-B" after a further call with "B". It does nothing when no
     * valid row is selected.
     */
    public void updateCourseName(String newName) {
        if (selectedIndex != -1 && selectedIndex < dataList.size()) {
            String oldName = dataList.get(selectedIndex).getCourseName();
            dataList.get(selectedIndex).setCourseName(oldName + "-" + newName);

            // 刷新当前选中的列表项
            notifyItemChanged(selectedIndex);
        }
    }

    public interface OnClickListener {
        void onItemClick(ExchangeCourseEntity entity, int position);

        void onReviewClick(ExchangeCourseEntity entity, int position);
    }

    public void setClickListener(ExchangeCourseListAdapter.OnClickListener mClickListener) {
        this.clickListener = mClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_exchange_course)
        TextView tv_exchange_course;
        @BindView(R.id.tv_course_classify)
        TextView tv_course_classify;
        @BindView(R.id.tv_course_type)
        TextView tv_course_type;
        @BindView(R.id.tv_course_update_time)
        TextView tv_course_update_time;
        @BindView(R.id.tv_review)
        TextView tv_review;
        @BindView(R.id.cl_root)
        ConstraintLayout cl_root;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
