/*
 * Shows courses as rows with image, name, teacher, price and a check icon, and lets each row be
 * toggled. The selected flag is stored on each CourseLibraryEntity, so a recycled row redraws its
 * icon from its entity. A tap flips the flag, updates the icon and reports the new state through
 * ItemClickListener. The activity fills the adapter with setData for a first page and addData for
 * later pages, and uses updateData to redraw one row after changing its entity.
 */
package com.prilavia.teacherApp.module_im.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.CourseLibraryEntity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CourseLibraryEntity> dataList = new ArrayList<>();
    private Context context;
    private ItemClickListener clickListener;

    public CourseListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_course_library, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds this adapter's ViewHolder.
        CourseLibraryEntity entity = dataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Glide shows the default course image while loading and also when the load fails.
        Glide.with(context)
                .load(entity.getCourseImage())
                .placeholder(R.mipmap.ic_default_course_img)
                .error(R.mipmap.ic_default_course_img)
                .into(viewHolder.id_iv_img);
        viewHolder.id_tv_name.setText(entity.getCourseName());
        viewHolder.id_tv_resource.setText(entity.getTeacherName());
        viewHolder.id_tv_price.setText(entity.getPrice());
        if (entity.isSelected()) {
            viewHolder.iv_choose.setImageResource(R.mipmap.ic_choose_checked);
        } else {
            viewHolder.iv_choose.setImageResource(R.mipmap.ic_choose_unchecked);
        }
        // The listener is set again on every bind so that it acts on the entity now at this
        // position. The flag is flipped before the listener runs, so the listener sees the new
        // state and may set it back.
        viewHolder.cl_root.setOnClickListener(v -> {
            boolean select = !entity.isSelected();
            entity.setSelected(select);
            if (entity.isSelected()) {
                viewHolder.iv_choose.setImageResource(R.mipmap.ic_choose_checked);
            } else {
                viewHolder.iv_choose.setImageResource(R.mipmap.ic_choose_unchecked);
            }
            if (clickListener != null) {
                clickListener.onSelected(select, entity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_iv_img)
        ImageView id_iv_img;
        @BindView(R.id.id_tv_name)
        TextView id_tv_name;
        @BindView(R.id.id_tv_resource)
        TextView id_tv_resource;
        @BindView(R.id.id_tv_price)
        TextView id_tv_price;
        @BindView(R.id.iv_choose)
        ImageView iv_choose;
        @BindView(R.id.cl_root)
        ConstraintLayout cl_root;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the contents with the given items and redraws every row; a null list leaves the
     * adapter empty.
     */
    public void setData(List<CourseLibraryEntity> list) {
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
        } else {
            dataList = new ArrayList<CourseLibraryEntity>();
        }
        notifyDataSetChanged();
    }

    /**
     * New items are appended after the existing ones. A null list adds nothing.
     */
    public void addData(List<CourseLibraryEntity> list) {
        if (list != null) {
            dataList.addAll(list);
            // The start index is taken after appending: 10 existing rows plus 10 new gives a size
            // of 20, so the insert starts at 10 and covers 10 rows.
            notifyItemRangeInserted(dataList.size() - list.size(), list.size());
        }
    }

    /**
     * Finds the row through indexOf, so by the entity's equals, and rebinds only that row; an
     * entity not in the list changes nothing.
     */
    public void updateData(CourseLibraryEntity data) {
        final int index = dataList.indexOf(data);
        if (index >= 0) {
            dataList.set(index, data);
            notifyItemChanged(index);
        }
    }

    /**
     * Called after the entity's flag has already been changed, with isSelected set to its new
     * value.
     */
    public interface ItemClickListener {
        void onSelected(boolean isSelected, CourseLibraryEntity entity);
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
