/*
 * Shows exchange-code records in a RecyclerView, one row per entry of an internal list. setData
 * replaces that list and addData extends it, and each is followed by a full refresh. Each row
 * shows the card number and password, then picks one of three looks from the record. Exchanged
 * rows show who exchanged it, when and from which phone; invalid rows hide those details; all
 * remaining rows hide them too but show a share icon. Tapping the share icon passes the record and
 * its bound position to the listener set through setClickListener, if there is one.
 */
package com.prilavia.teacherApp.module_me.exchange;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.ExchangeRecordEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class ExchangeRecordListAdapter extends RecyclerView.Adapter<ExchangeRecordListAdapter.ViewHolder> {

    private Context context;

    /**
     * Optional; while it is null, taps on the share icon are ignored.
     */
    private OnClickListener clickListener;

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void onShareClick(ExchangeRecordEntity data, int position);
    }

    /**
     * Owned by the adapter: setData copies entries into this list rather than keeping the caller's
     * list.
     */
    private List<ExchangeRecordEntity> dataList = new ArrayList<>();

    public ExchangeRecordListAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_item_exchange_record, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The exchanged check comes first, so a record flagged as both exchanged and invalid shows
        // the exchanged look.
        ExchangeRecordEntity data = dataList.get(i);
        if (data != null) {
            viewHolder.tv_exchange_number.setText("兑换码号 " +data.getCardNum());
            viewHolder.tv_exchange_password.setText("密码 " + data.getPassword());
            viewHolder.tv_exchange_people.setText(String.format("兑换人：%s", data.getExchangePerson()));
            viewHolder.tv_exchange_date.setText(String.format("兑换时间：%s", data.getExchangeTime()));
            viewHolder.tv_exchange_phone.setText(String.format("兑换手机号：%s", data.getExchangePhoneNum()));

            // Every branch sets the status colors, the status text and all four visibilities,
            // because recycled holders keep whatever the previous row left on them.
            if (data.getIsExchange()) {
                viewHolder.cv_status.setCardBackgroundColor(Color.parseColor("#F6F6F6"));
                viewHolder.tv_status.setTextColor(Color.parseColor("#666666"));
                viewHolder.tv_status.setText("已使用");

                viewHolder.tv_exchange_people.setVisibility(View.VISIBLE);
                viewHolder.tv_exchange_date.setVisibility(View.VISIBLE);
                viewHolder.tv_exchange_phone.setVisibility(View.VISIBLE);

                viewHolder.iv_share.setVisibility(View.GONE);
            } else if (data.getIsInvalid()) {
                viewHolder.cv_status.setCardBackgroundColor(Color.parseColor("#F6F6F6"));
                viewHolder.tv_status.setTextColor(Color.parseColor("#666666"));
                viewHolder.tv_status.setText("作废");

                viewHolder.tv_exchange_people.setVisibility(View.GONE);
                viewHolder.tv_exchange_date.setVisibility(View.GONE);
                viewHolder.tv_exchange_phone.setVisibility(View.GONE);

                viewHolder.iv_share.setVisibility(View.GONE);
            } else {
                viewHolder.cv_status.setCardBackgroundColor(Color.parseColor("#E0F7E8"));
                viewHolder.tv_status.setTextColor(Color.parseColor("#2A9A49"));
                viewHolder.tv_status.setText("未使用");

                viewHolder.tv_exchange_people.setVisibility(View.GONE);
                viewHolder.tv_exchange_date.setVisibility(View.GONE);
                viewHolder.tv_exchange_phone.setVisibility(View.GONE);

                viewHolder.iv_share.setVisibility(View.VISIBLE);
            }
            // The listener is replaced on every bind, so the lambda captures this row's record and
            // position instead of the ones a recycled holder had before.
            viewHolder.iv_share.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onShareClick(data, i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields, so they can be used as soon as the
     * holder exists.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_exchange_number)
        TextView tv_exchange_number;
        @BindView(R.id.tv_exchange_password)
        TextView tv_exchange_password;
        @BindView(R.id.tv_exchange_people)
        TextView tv_exchange_people;
        @BindView(R.id.tv_exchange_date)
        TextView tv_exchange_date;
        @BindView(R.id.tv_exchange_phone)
        TextView tv_exchange_phone;
        @BindView(R.id.cv_status)
        CardView cv_status;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.iv_share)
        ImageView iv_share;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<ExchangeRecordEntity> data) {
        // A non-null list is copied into the existing list after clearing it. A null list leaves
        // an empty list, so no rows are shown.
        if (data != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the rows already shown; a null list returns without notifying.
     */
    public void addData(List<ExchangeRecordEntity> data) {
        if (data == null) {
            return;
        }
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

}
