/*
 * A RecyclerView adapter for the order rows of one invoice, each showing type, price, order number
 * and pay time. setData replaces the rows and addData appends to them; both redraw the whole list
 * with notifyDataSetChanged. The ViewHolder gets its views from ButterKnife.bind.
 */
package com.prilavia.teacherApp.module_me.invoice_manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_me.invoice_manage.model.InvoiceEntity;

import java.util.ArrayList;
import java.util.List;

public class InvoiceDetailListAdapter extends RecyclerView.Adapter<InvoiceDetailListAdapter.ViewHolder> {

    /**
     * Owned by the adapter: callers' lists are copied in, so later changes to them do not reach
     * the screen without another call.
     */
    private List<InvoiceEntity> dataList = new ArrayList<>();
    private Context context;

    public InvoiceDetailListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params with attach set to false, because RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_item_invoice_detail, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InvoiceEntity entity = dataList.get(position);
        // A null entry leaves a recycled holder showing the previous row's text.
        if (entity != null) {
            holder.tv_type.setText(entity.getOrderType());
            holder.tv_price.setText(entity.getPrice());
            holder.tv_orderNo.setText(entity.getOrderNo());
            holder.tv_time.setText(entity.getPayTime());
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * A null argument leaves an empty list, so the screen shows no rows.
     */
    public void setData(List<InvoiceEntity> dataList) {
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

    /**
     * Appends rows; a null argument keeps the current rows as they are.
     */
    public void addData(List<InvoiceEntity> dataList) {
        if (dataList == null) {
            return;
        } else {
            this.dataList.addAll(dataList);
        }

        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_orderNo)
        TextView tv_orderNo;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView using the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
