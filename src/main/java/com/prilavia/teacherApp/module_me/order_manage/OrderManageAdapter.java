/*
 * Binds each OrderEntity to an item_order_manage row: the product name with optional plan details,
 * price, tutoring requirements, buyer details, payment method, paid state, and a cover image
 * loaded with Glide. Which lines appear depends on the order type, and the payment-method text
 * comes from the code-to-label table built by getPayTypeBus. OrderManageActivity uses it to list
 * all orders, and StudentDetailActivity uses it to list one student's orders.
 */
package com.prilavia.teacherApp.module_me.order_manage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.OrderEntity;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * 订单管理
 */

public class OrderManageAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {

    /**
     * Table from payment-type code to label; it is public and refilled on each getPayTypeBus call.
     */
    public HashMap<String, String> payTypeMap = new HashMap<>();

    public OrderManageAdapter(Context context, List<OrderEntity> plist) {
        super(R.layout.item_order_manage, plist);
    }

    /**
     * Recreates the map if it was set to null, then puts the eleven codes "0" to "10" again;
     * convert calls this once per bound row. The repeated puts overwrite the same keys, so
     * repeated calls leave the same entries.
     */
    public HashMap<String, String> getPayTypeBus() {
        if(payTypeMap == null)payTypeMap = new HashMap<>();
        payTypeMap.put("0", "未支付");
        payTypeMap.put("1", "支付宝");
        payTypeMap.put("2", "微信");
        payTypeMap.put("3", "银联");
        payTypeMap.put("4", "现金");
        payTypeMap.put("5", "0元支付");
        payTypeMap.put("6", "苹果支付");
        payTypeMap.put("7", "邀请码兑换");
        payTypeMap.put("8", "兑换码兑换");
        payTypeMap.put("9", "积分兑换");
        payTypeMap.put("10", "组队");
        return payTypeMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity item) {
        ImageView order_icon = helper.getView(R.id.order_icon);
        TextView order_course_name = helper.getView(R.id.order_course_name);
        TextView order_price = helper.getView(R.id.order_price);
        TextView order_status = helper.getView(R.id.order_status);//0：未支付 其他：已付款

        TextView order_member_txt = helper.getView(R.id.order_member_txt);
        TextView order_id_txt = helper.getView(R.id.order_id_txt);
        TextView order_method_txt = helper.getView(R.id.order_method_txt);
        TextView order_phone_txt = helper.getView(R.id.order_phone_txt);
        TextView order_time_txt = helper.getView(R.id.order_time_txt);
        RelativeLayout rl_require = helper.getView(R.id.rl_require);
        RelativeLayout rl_other_require = helper.getView(R.id.rl_other_require);
        TextView tv_require_value = helper.getView(R.id.tv_require_value);
        TextView tv_other_require_value = helper.getView(R.id.tv_other_require_value);
        TextView id_tv_teach_name = helper.getView(R.id.id_tv_teach_name);
        TextView id_tv_cycle_time = helper.getView(R.id.id_tv_cycle_time);

        // Orders of type 2 show the planner name with optional end-time and catalog lines; every
        // other type shows the course name and hides both lines. Each branch sets visibility
        // explicitly because rows are recycled and may still carry the other type's state.
        if (item.getOrderType() == 2) {
            order_course_name.setText(item.getPlannerName());
            if (TextUtils.isEmpty(item.getPlanEndTime())) {
                id_tv_cycle_time.setVisibility(View.GONE);
            } else {
                id_tv_cycle_time.setVisibility(View.VISIBLE);
                String cycleTime = "";
                // Only cycle type "2" gets the service-expiry label before the end time; any other
                // value, null included, shows the bare end time.
                if (!"2".equals(item.getCycleType())) {
                    cycleTime = item.getPlanEndTime();
                } else {
                    cycleTime = "服务到期:" + item.getPlanEndTime();
                }
                id_tv_cycle_time.setText(cycleTime);
            }

            if(TextUtils.isEmpty(item.getCateLogName())){
                id_tv_teach_name.setVisibility(View.GONE);
            }else{
                id_tv_teach_name.setVisibility(View.VISIBLE);
                id_tv_teach_name.setText(item.getCateLogName());
            }

        } else {
            order_course_name.setText(item.getCourseName());
            id_tv_cycle_time.setVisibility(View.GONE);
            id_tv_teach_name.setVisibility(View.GONE);
        }

        // The pay money is formatted by dealDecimalPointZero with 2 as its second argument and
        // prefixed with the yuan sign.
        order_price.setText("¥" + HelpToolsUtil.dealDecimalPointZero(item.getPayMoney(), 2));
        if (TextUtils.isEmpty(item.getTutorTypes())) {
            rl_require.setVisibility(View.GONE);
        } else {
            rl_require.setVisibility(View.VISIBLE);
            tv_require_value.setText(item.getTutorTypes());
        }

        if (TextUtils.isEmpty(item.getOtherRequirements())) {
            rl_other_require.setVisibility(View.GONE);
        } else {
            rl_other_require.setVisibility(View.VISIBLE);
            tv_other_require_value.setText(item.getOtherRequirements());
        }

        order_member_txt.setText(item.getMemberName());
        order_id_txt.setText(item.getShoppingId());
        order_phone_txt.setText(item.getPhoneNum());
        order_time_txt.setText(item.getCreateTime());
        // For a pay-type code missing from the table, get returns null.
        order_method_txt.setText(getPayTypeBus().get(item.getPayType()));
        // The paid state comes from the same pay-type code: "0" shows unpaid, and any other value,
        // null included, shows paid.
        order_status.setText("0".equals(item.getPayType()) ? "未支付" : "已付款");
        Glide.with(mContext).load(item.getCourseImage()).into(order_icon);


    }

}
