/*
 * Single-choice list of combination-course specs. setData or addData fill the rows, and a tap
 * stores the row in selectedIndex and notifies the listener. Every row then redraws its radio icon
 * by comparing its position with selectedIndex, and getSelectedEntity reads the choice back.
 */
package com.prilavia.teacherApp.module_me.exchange;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.CombCourseSpecsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 组合课专业列表单选
 */

public class CombSpecsListAdapter extends RecyclerView.Adapter<CombSpecsListAdapter.ViewHolder> {

    private List<CombCourseSpecsEntity> dataList = new ArrayList<>();
    private Context context;
    /**
     * Starts at 0, so the first row is drawn as selected and getSelectedEntity returns it until
     * setSelectedIndex is called; -1 means no choice.
     */
    private int selectedIndex;//当前选中的index

    public CombSpecsListAdapter(Context context) {
        this.context = context;
    }

    public interface OnClickListener {
        void onSelected(CombCourseSpecsEntity entity, int position);
    }

    private OnClickListener clickListener;

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the teacher row layout, whose name view shows the specs name here.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_exchange_teacher, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CombCourseSpecsEntity entity = dataList.get(position);
        if (entity != null) {
            holder.tv_teacher_name.setText(entity.getName());
            // The listener captures position at bind time; the full rebind after setSelectedIndex
            // refreshes it for every row.
            holder.itemView.setOnClickListener(v -> {
                setSelectedIndex(position);
                if (clickListener != null) {
                    clickListener.onSelected(entity, position);
                }
            });
            if (position == selectedIndex) {
                holder.iv_select.setImageResource(R.mipmap.ic_radio_selected);
            } else {
                holder.iv_select.setImageResource(R.mipmap.ic_radio_unselected);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_teacher_name)
        TextView tv_teacher_name;
        @BindView(R.id.iv_select)
        ImageView iv_select;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setData(List<CombCourseSpecsEntity> list) {
        // Both branches leave dataList empty before copying, so a null list leaves the adapter
        // empty.
        if (list != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * A null list leaves the adapter unchanged.
     */
    public void addData(List<CombCourseSpecsEntity> list) {
        if (list == null) {
            return;
        } else {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Rebinds every row so both the old and the new selection icons update.
        notifyDataSetChanged();
    }

    public CombCourseSpecsEntity getSelectedEntity() {
        // Returns null for -1 or for an index past the current data, for example after setData
        // with a shorter list.
        if (selectedIndex != -1 && selectedIndex < dataList.size()) {
            return dataList.get(selectedIndex);
        }
        return null;
    }
}
