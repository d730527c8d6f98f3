/*
 * Shows a list of receipt entries in a RecyclerView, using one of two row layouts picked by the
 * type string passed to the constructor. Types "1" and "3" inflate item_receipt_manage rows bound
 * by UnApplyHolder, which shows product, price, a validity range and the payment method. Any other
 * type inflates item_receipt_manage_2 rows bound by AppliedHolder, which shows the application
 * status. setData, addData and clearData replace, extend or empty the shared dataList and redraw
 * the whole list. Each bound row passes taps to the ClickListener with its entity and position.
 */
package com.prilavia.teacherApp.receipt;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.ReceiptManageEntity;
import com.prilavia.teacherApp.util.HelpToolsUtil;

import java.util.ArrayList;
import java.util.List;

public class ReceiptManageAdapter extends RecyclerView.Adapter<ReceiptManageAdapter.MyHolder> {
    private List<ReceiptManageEntity> dataList = new ArrayList<>();
    /**
     * Fixed for the adapter's lifetime; "1" and "3" select the unapplied layout, and "3" also
     * hides the selection icon.
     */
    private String adapterType;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Rows call this without a null check, so setClickListener must run before the first tap on
     * any row.
     */
    ClickListener clickListener;

    public ReceiptManageAdapter(Context context, String type) {
        mContext = context;
        adapterType = type;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Empties the list in place, or recreates it if it is somehow null, then redraws every row.
     */
    public void clearData() {
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field, so the null checks test the argument. For example,
     * setData(null) swaps in a fresh empty list and shows 0 rows. A non-null argument clears the
     * current entries, then copies the new ones in.
     */
    public void setData(List<ReceiptManageEntity> dataList) {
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
     * Appends after the current entries; a null argument adds nothing but still triggers a full
     * redraw.
     */
    public void addData(List<ReceiptManageEntity> dataList) {
        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
        }
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used; the layout depends only on adapterType, so every row in one
        // adapter uses the same holder class.
        MyHolder holder = null;
        if ("1".equals(adapterType) || "3".equals(adapterType)) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_receipt_manage, parent, false);
            holder = new UnApplyHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_receipt_manage_2, parent, false);
            holder = new AppliedHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Dispatches to the subclass init, which reads dataList at this position.
        holder.init(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        public MyHolder(View itemView) {
            super(itemView);
        }

        /**
         * Does nothing here; each subclass overrides it to fill its own views.
         */
        public void init(int position) {

        }
    }

    class UnApplyHolder extends MyHolder {
        private ReceiptManageEntity bean;
        private TextView name, type, time, price, pay_type;
        private ImageView img_select;

        public UnApplyHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            type = itemView.findViewById(R.id.type);
            time = itemView.findViewById(R.id.time);
            price = itemView.findViewById(R.id.price);
            img_select = itemView.findViewById(R.id.img_select);
            // This view is looked up by its tag rather than by an id.
            pay_type = itemView.findViewWithTag("pay_type");
        }

        @Override
        public void init(int position) {
            super.init(position);
            // The bean is stored per bind, so the click handler reports the entry currently shown
            // in this row.
            bean = dataList.get(position);
            if ("3".equals(adapterType)) {
                img_select.setVisibility(View.GONE);
            } else {
                // The icon shows the entry's check flag; changing the flag only shows after the
                // row is bound again.
                img_select.setBackgroundResource(bean.isCheck() ? R.drawable.icon_selected : R.drawable.icon_unselect);
            }
            name.setText(bean.getProductName() + "-" + bean.getProductSize());
            type.setText(bean.getProductType());
            price.setText("￥" + bean.getPrice());
            // Shows the pay time and the valid-until time, each formatted by changeTimeType4 and
            // joined by a dash.
            time.setText(HelpToolsUtil.changeTimeType4(bean.getPayTime()) + "-" + HelpToolsUtil.changeTimeType4(bean.getValidTime()));
            // Codes "0" to "10" map to payment labels; a null or unlisted code leaves the label as
            // it was last set.
            if (bean.getPayType() != null) {
                switch (bean.getPayType()) {
                    case "0":
                        pay_type.setText("未支付");
                        break;
                    case "1":
                        pay_type.setText("支付宝");
                        break;
                    case "2":
                        pay_type.setText("微信");
                        break;
                    case "3":
                        pay_type.setText("银联");
                        break;
                    case "4":
                        pay_type.setText("现金");
                        break;
                    case "5":
                        pay_type.setText("0元支付");
                        break;
                    case "6":
                        pay_type.setText("苹果支付");
                        break;
                    case "7":
                        pay_type.setText("邀请码兑换");
                        break;
                    case "8":
                        pay_type.setText("兑换码兑换");
                        break;
                    case "9":
                        pay_type.setText("积分兑换");
                        break;
                    case "10":
                        pay_type.setText("组队");
                        break;
                    default:
                        break;
                }
            }
            // A new listener replaces the old one on every bind, capturing the position from that
            // bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick(bean, position);
                }
            });
        }
    }

    class AppliedHolder extends MyHolder {
        private TextView time, status, tips, people_name;
        private ReceiptManageEntity bean;

        public AppliedHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            status = itemView.findViewById(R.id.status);
            people_name = itemView.findViewById(R.id.people_name);
            tips = itemView.findViewById(R.id.tips);
        }

        @Override
        public void init(int position) {
            super.init(position);
            bean = dataList.get(position);
            time.setText(bean.getCreateTime());
            people_name.setText(bean.getUserName());
            // Only statuses "0" and "1" set the text and color; any other value leaves status and
            // tips as last set.
            if ("0".equals(bean.getStatus())) { //0 申请中; 1已开具;
                status.setTextColor(Color.parseColor("#FF2D8FF0"));
                status.setText("申请中");
                tips.setText("温馨提示：10个工作日内开具，请耐心等待");
            } else if ("1".equals(bean.getStatus())) { //0 申请中; 1已开具;
                status.setTextColor(Color.parseColor("#FF999999"));
                status.setText("已开具");
                tips.setText("温馨提示：发票已开具，请及时查看邮箱！");
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick(bean, position);
                }
            });
        }
    }


    /**
     * Receives the tapped row's entity and its adapter position at bind time.
     */
    public interface ClickListener {
        void onClick(ReceiptManageEntity data, int position);
    }

    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

}
