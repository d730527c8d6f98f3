/*
 * Displays a list of invoiceable order rows in a RecyclerView, each with a checked or unchecked
 * icon. The adapter keeps its own list but holds the same entity objects it is given. Row clicks
 * are handed to a listener with the item and its position, and that listener decides what
 * selection means. setData replaces the rows and addData appends to them, and both redraw every
 * row.
 */
package com.prilavia.teacherApp.module_me.invoice_manage;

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
import com.prilavia.teacherApp.module_me.invoice_manage.model.InvoiceEntity;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.ViewHolder> {
    private Context context;
    /**
     * Elements are the caller's entity objects, so a checked flag changed through a clicked item
     * is also seen in the caller's list.
     */
    private List<InvoiceEntity> dataList = new ArrayList<>();
    private OnClickListener clickListener;

    public InvoiceListAdapter(Context mContext) {
        context = mContext;
    }

    @Override
    public InvoiceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_invoice, parent, false);
        return new InvoiceListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final InvoiceEntity item = dataList.get(position);
        if (item != null) {
            // The invoice header is shown behind a fixed label prefix. The other fields are shown
            // as the entity returns them.
            holder.name.setText("发票抬头：" + item.getInvoiceHeader());
            holder.tv_type.setText(item.getOrderType());
            holder.tv_price.setText(item.getAmount());
            holder.tv_orderNo.setText(item.getOrderNo());
            holder.tv_time.setText(item.getCreateTime());
        }
        // The icon is set on every bind because recycled holders keep the previous row's icon.
        holder.iv_select.setBackgroundResource(item.isChecked() ? R.drawable.icon_selected : R.drawable.icon_unselect);

        // The item and position are captured when the row is bound. With no listener set, a click
        // does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null)
                clickListener.onClick(item, position);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * A non-null list is copied element by element into this adapter's list, so later additions to
     * the caller's list appear only after another call. A null list leaves the adapter empty.
     */
    public void setData(List<InvoiceEntity> list) {
        if (list != null)
            dataList.clear();
        else
            dataList = new ArrayList<>();
        if (list != null)
            dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends the rows to those already shown. A null list adds nothing.
     */
    public void addData(List<InvoiceEntity> list) {
        if (list == null)
            return;
        else
            dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setClickListener(OnClickListener l) {
        this.clickListener = l;
    }

    public interface OnClickListener {
        void onClick(InvoiceEntity item, int position);
    }


    /**
     * The fields are filled by ButterKnife.bind in the constructor. They are null until then and
     * after unbind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.tv_type)
        TextView tv_type;

        @BindView(R.id.tv_price)
        TextView tv_price;

        @BindView(R.id.tv_orderNo)
        TextView tv_orderNo;

        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.iv_select)
        ImageView iv_select;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
