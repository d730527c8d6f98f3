/*
 * Shows a single-choice list of teachers, each row with a radio icon and a name. selectedIndex
 * holds the chosen position. Tapping a row stores that position, redraws every row so only that
 * one shows as selected, and reports the entity to the optional listener. setData replaces the
 * rows, addData appends to them, and getSelectedEntity reads the current choice back.
 */
package com.prilavia.teacherApp.module_me.exchange;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.CorrectTeacherEntity;

import java.util.ArrayList;
import java.util.List;

public class TeacherListAdapter extends RecyclerView.Adapter<TeacherListAdapter.ViewHolder> {

    private List<CorrectTeacherEntity> dataList = new ArrayList<>();
    private Context context;

    /**
     * Starts at 0, so the first row shows as selected before any tap. getSelectedEntity treats -1
     * as no selection.
     */
    private int selectedIndex;

    public TeacherListAdapter(Context context) {
        this.context = context;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.layout_item_exchange_teacher, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CorrectTeacherEntity entity = dataList.get(position);
        if (entity != null) {
            holder.tv_teacher_name.setText(entity.getTeacherName());
            // The position is captured when the row is bound. This stays correct because every
            // selection change rebinds all rows.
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

    /**
     * Passing null empties the list. Otherwise the old rows are replaced by a copy of the given
     * elements.
     */
    public void setData(List<CorrectTeacherEntity> datas) {
        if (datas != null)
            dataList.clear();
        else
            dataList = new ArrayList<>();
        if (datas != null)
            dataList.addAll(datas);
        notifyDataSetChanged();
    }

    public void addData(List<CorrectTeacherEntity> datas) {
        // A null list adds nothing.
        if (datas == null)
            return;
        else
            dataList.addAll(datas);
        // A full refresh is used, so all rows, including the appended ones, are rebound.
        notifyDataSetChanged();
    }

    /**
     * The index is not range-checked here. The full refresh clears the icon on the previously
     * selected row.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public CorrectTeacherEntity getSelectedEntity() {
        // With 3 rows, an index of 3 or -1 returns null and an index of 1 returns the second
        // teacher.
        if (selectedIndex != -1 && selectedIndex < dataList.size()) {
            return dataList.get(selectedIndex);
        } else return null;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.tv_teacher_name)
        TextView tv_teacher_name;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the two annotated fields through TeacherListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickListener {
        void onSelected(CorrectTeacherEntity entity, int pos);
    }


    /**
     * May be null; the row click checks for it before calling.
     */
    private OnClickListener clickListener;

    public void setClickListener(OnClickListener listener) {
        clickListener = listener;
    }
}
