/*
 * Shows exchange codes in a RecyclerView, one row per ExchangeCodeEntity. Each row shows the name,
 * the course, the validity range and the counts of used, voided and issued codes. Row taps go to a
 * single OnClickListener. setData replaces the rows on a reload, and addData appends a further
 * page to the end.
 */
package com.prilavia.teacherApp.module_me.exchange;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.ExchangeCodeEntity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeManageListAdapter extends RecyclerView.Adapter<ExchangeManageListAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds the rows in display order, so page 2 from addData follows page 1 from setData.
     */
    private List<ExchangeCodeEntity> dataList = new ArrayList<>();
    private ExchangeManageListAdapter.OnClickListener clickListener;

    public ExchangeManageListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_exchange_mange, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExchangeCodeEntity entity = dataList.get(position);
        // A null entity leaves the row's text as it was from its last binding.
        if (entity != null) {
            holder.tv_title.setText(entity.getExchangeName());
            holder.tv_course.setText(String.format("作用课程：%s", entity.getCourseName()));
            holder.tv_date.setText(String.format("有效日期：%s - %s", entity.getBeginTime(), entity.getEndTime()));
            holder.tv_status.setText(String.format("使用：%d   作废：%d   发放：%d", entity.getUseNum(), entity.getInvalidNum(), entity.getExchangeNum()));
        }
        // The listener is set on every row, with the entity and position captured at bind time; a
        // null entity is passed on as null.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(entity, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * A non-null list replaces the contents, and null leaves the adapter empty; the whole list is
     * redrawn either way.
     */
    public void setData(List<ExchangeCodeEntity> entityList) {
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

    /**
     * A null list is ignored, so nothing is redrawn; otherwise the items are appended and every
     * row is redrawn.
     */
    public void addData(List<ExchangeCodeEntity> entityList) {
        if (entityList == null) {
            return;
        }
        if (entityList != null) {
            dataList.addAll(entityList);
        }
        notifyDataSetChanged();
    }

    /**
     * The single callback for row taps; it receives the row's entity and its position.
     */
    public interface OnClickListener {
        void onItemClick(ExchangeCodeEntity entity, int position);
    }

    public void setClickListener(ExchangeManageListAdapter.OnClickListener mClickListener) {
        this.clickListener = mClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_course)
        LinearLayout ll_course;
        @BindView(R.id.tv_course)
        TextView tv_course;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_status)
        TextView tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
