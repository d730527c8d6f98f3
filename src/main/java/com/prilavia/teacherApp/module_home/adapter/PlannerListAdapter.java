/*
 * Lists planner services as single-selection rows. Each row shows the service name and shows its
 * card background only while the item is selected. The selection flag is stored on each
 * PlannerServiceItemEntity, so a tap clears every flag, sets the tapped one, redraws the list and
 * then reports the item to the listener set through setClickListener. setData replaces the
 * contents.
 */
package com.prilavia.teacherApp.module_home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_home.model.PlannerServiceItemEntity;

import java.util.ArrayList;
import java.util.List;

public class PlannerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ItemClickListener clickListener;
    /**
     * The adapter owns this list; setData copies entries into it rather than keeping the caller's
     * list.
     */
    private List<PlannerServiceItemEntity> dataList = new ArrayList<>();

    public PlannerListAdapter(Context context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.layout_item_text, parent, false);
        return new ViewHolder(mView);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlannerServiceItemEntity planTypeBean = dataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.id_tv_name.setText(planTypeBean.getServerName());
        if (planTypeBean.isSelected()) {
            viewHolder.id_card_bg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.id_card_bg.setVisibility(View.GONE);
        }
        // position is the one captured at bind time. Tapping a row that is already selected
        // returns at once, with no redraw and no callback.
        viewHolder.itemView.setOnClickListener(v -> {
            if (planTypeBean.isSelected()) {
                return;
            }
            clearSelectedStatus();
            // The flag is set after all flags are cleared, so only this item stays selected. For
            // example, tapping row 1 while row 3 is selected turns row 3 off and row 1 on.
            dataList.get(position).setSelected(true);
            // A full refresh is needed because the previously selected row, wherever it sits, must
            // hide its background too.
            notifyDataSetChanged();
            if (null != clickListener) {
                clickListener.onSelectedItem(planTypeBean);
            }
        });

    }

    private void clearSelectedStatus() {
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setSelected(false);
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_name)
        TextView id_tv_name;
        @BindView(R.id.id_card_bg)
        CardView id_card_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * A null list leaves the adapter empty. Otherwise the old entries are cleared and the new ones
     * copied in, so later additions to the caller's list are not seen until the next setData. The
     * entities are shared, so selection flags set here also appear on the caller's objects.
     */
    public void setData(List<PlannerServiceItemEntity> dataList) {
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

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ItemClickListener {
        void onSelectedItem(PlannerServiceItemEntity item);
    }
}
