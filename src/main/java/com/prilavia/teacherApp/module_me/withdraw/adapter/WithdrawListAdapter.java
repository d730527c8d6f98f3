/*
 * Binds each withdrawal record to one row of a BaseQuickAdapter list. The creation timestamp is
 * split into a date label and a time label, and the amount is formatted to two decimals. The
 * status code then picks the status text color and decides whether the second label is shown.
 * convert runs for each row the adapter binds, on views it may have reused from another record.
 */
package com.prilavia.teacherApp.module_me.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.TakeMoneyEntity;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WithdrawListAdapter extends BaseQuickAdapter<TakeMoneyEntity, BaseViewHolder> {
    public WithdrawListAdapter(Context context, List<TakeMoneyEntity> beans) {
        super(R.layout.item_withdraw_list,beans);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeMoneyEntity item) {
        TextView dateTv = (TextView)helper.getView(R.id.date_tv);
        TextView timeTv = (TextView)helper.getView(R.id.time_tv);
        TextView moneyTv = (TextView)helper.getView(R.id.money_tv);
        TextView statusTv = (TextView)helper.getView(R.id.status_tv);
        TextView reBackTv = (TextView)helper.getView(R.id.re_back_tv);

        String createTime = item.getCreateTime();
        // createTime needs at least 19 characters: the first ten become the date and indexes 11 to
        // 19 the time, as in a yyyy-MM-dd HH:mm:ss value; a shorter string throws
        // StringIndexOutOfBoundsException.
        dateTv.setText(createTime.substring(0, 10));
        timeTv.setText(createTime.substring(11, 19));
        reBackTv.setText(item.getStatusDesc());
        // Hidden first, so a reused row that showed it for codes "10" or "20" does not keep it.
        reBackTv.setVisibility(View.INVISIBLE);
        String takeMoney = item.getTakeMoney();
        moneyTv.setText(HelpToolsUtil.dealDecimalPointZero(takeMoney,2));
        statusTv.setText(item.getStatusDesc());
        // Switching on a String calls hashCode, so a null status throws NullPointerException;
        // codes "10" and "20" also replace the status text with a fixed label.
        switch(item.getStatus()){
            case "0" :
            case "11" :
                statusTv.setTextColor(Color.parseColor("#FE5101"));
                reBackTv.setVisibility(View.INVISIBLE);
                break;
            case "3" :
            case "4" :
            case "5" :
            case "21" :
                statusTv.setTextColor(Color.parseColor("#666666"));
                reBackTv.setVisibility(View.INVISIBLE);
                break;
            case "10" :
            case "20" :
                statusTv.setText("查看详情");
                statusTv.setTextColor(Color.parseColor("#2D8FF0"));
                reBackTv.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
