/*
 * Shows StudyInfoBean entries as read-only rows, each with a name and a value, and has no
 * selection or click handling. setData copies the given entries into the adapter's own list and
 * redraws everything. Each row's holder finds its two text views through ButterKnife when it is
 * created.
 */
package com.prilavia.teacherApp.module_home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_home.model.StudyInfoBean;

import java.util.ArrayList;
import java.util.List;

public class StudyInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The adapter owns this list; setData fills it by copying, so it is never the caller's list.
     */
    private List<StudyInfoBean> dataList = new ArrayList<>();

    public StudyInfoAdapter(Context context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.item_study_info, parent, false);
        return new ViewHolder(mView);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudyInfoBean planTypeBean = dataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.id_tv_name.setText(planTypeBean.getName());
        viewHolder.id_tv_value.setText(planTypeBean.getValue());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * A null list leaves the adapter empty. Otherwise the old rows are cleared and the new entries
     * copied in, so later additions to the caller's list are not seen until the next setData.
     */
    public void setData(List<StudyInfoBean> dataList) {
        if (dataList != null) {
            this.dataList.clear();
        } else {
            this.dataList = new ArrayList<>();
        }
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_name)
        TextView id_tv_name;
        @BindView(R.id.id_tv_value)
        TextView id_tv_value;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding runs once per holder, and RecyclerView reuses the holder for later rows,
            // so onBindViewHolder only has to set the texts.
            ButterKnife.bind(this, itemView);
        }
    }
}
