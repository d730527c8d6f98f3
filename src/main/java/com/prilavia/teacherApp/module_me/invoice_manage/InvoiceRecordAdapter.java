/*
 * Shows invoice records as a list of rows, one per InvoiceRecordEntity held in an internal list.
 * setData replaces and addData appends to that list, and each is followed by a full redraw.
 * onBindViewHolder turns each entity's status code into a label, a colour, and a choice of whether
 * the tips line or the rejection box is shown. Row taps are passed to an optional listener along
 * with the entity and its position.
 */
package com.prilavia.teacherApp.module_me.invoice_manage;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_me.invoice_manage.model.InvoiceRecordEntity;

import java.util.ArrayList;
import java.util.List;

public class InvoiceRecordAdapter extends RecyclerView.Adapter<InvoiceRecordAdapter.ViewHolder> {

    private OnClickListener clickListener;
    private Context context;
    private List<InvoiceRecordEntity> dataList = new ArrayList<>();

    public InvoiceRecordAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_invoice_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InvoiceRecordEntity entity = dataList.get(position);
        holder.tv_time.setText(entity.getUpdateTime());

        // Both optional views are hidden first because holders are recycled; without this, a row
        // reused from a rejected or pending record would keep showing its box or tip.
        holder.tv_tips.setVisibility(View.GONE);
        holder.rl_reject.setVisibility(View.GONE);
        String str = "";
        // Codes 1 to 4 map to issued, revoked, voided and rejected. Any other value, including 0,
        // falls to the pending case, which alone shows the tips line, and only code 4 shows the
        // rejection reason.
        if (entity.getStatus() == 1) {
            holder.tv_status.setTextColor(Color.parseColor("#3CC574"));
            str = "已开票";
        } else if (entity.getStatus() == 2) {
            holder.tv_status.setTextColor(Color.parseColor("#666666"));
            str = "已撤销";
        } else if (entity.getStatus() == 3) {
            holder.tv_status.setTextColor(Color.parseColor("#666666"));
            str = "已作废";
        } else if (entity.getStatus() == 4) {
            holder.tv_status.setTextColor(Color.parseColor("#FD4D4A"));
            str = "已驳回";
            holder.rl_reject.setVisibility(View.VISIBLE);
            holder.tv_reject_reason.setText(entity.getRejectReason());
        } else {
            holder.tv_tips.setVisibility(View.VISIBLE);
            holder.tv_status.setTextColor(Color.parseColor("#2D8FF0"));
            str = "申请中";
        }

        holder.tv_status.setText(str);
        holder.tv_amount_value.setText(entity.getPrice());
        holder.tv_creator_value.setText(entity.getUserName());


        // The entity and position are captured at bind time, while the listener field is read on
        // each tap, so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(entity, position);
            }
        });
    }

    /**
     * A null list leaves the adapter empty by swapping in a fresh list; otherwise the existing
     * list object is cleared and refilled with the new rows.
     */
    public void setData(List<InvoiceRecordEntity> list) {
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
     * Appends to the current rows; a null list is ignored.
     */
    public void addData(List<InvoiceRecordEntity> list) {
        if (list == null) {
            return;
        } else {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Holds the row's views, which ButterKnife.bind fills from the layout ids in the annotations
     * through the matching ViewBinding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_amount_value)
        TextView tv_amount_value;
        @BindView(R.id.tv_creator_value)
        TextView tv_creator_value;
        @BindView(R.id.tv_tips)
        TextView tv_tips;
        @BindView(R.id.rl_reject)
        RelativeLayout rl_reject;
        @BindView(R.id.tv_reject_reason)
        TextView tv_reject_reason;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnClickListener {
        void onClick(InvoiceRecordEntity model, int position);
    }

}
