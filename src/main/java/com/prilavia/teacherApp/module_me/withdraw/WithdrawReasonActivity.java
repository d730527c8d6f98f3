/*
 * Shows the amount, time, status, reason and image of one withdrawal record that the caller passes
 * in as JSON. initData parses the record before initView fills the views.
 */
package com.prilavia.teacherApp.module_me.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.RxBaseActivity;
import com.prilavia.teacherApp.data.entity.TakeMoneyEntity;
import com.prilavia.teacherApp.databinding.ActivityWithdrawReasonBinding;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

/**
 * 提现记录驳回失败原因页面
 */
public class WithdrawReasonActivity extends RxBaseActivity<ActivityWithdrawReasonBinding> {
    private TakeMoneyEntity moneyEntity;

    public static void start(Context context, String data) {
        Intent intent = new Intent();
        intent.setClass(context, WithdrawReasonActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        String data = getIntent().getStringExtra("data");
        // Gson returns null for a null string, so a missing extra leaves moneyEntity null.
        moneyEntity = new Gson().fromJson(data, TakeMoneyEntity.class);
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(view -> finish());
        // With no record every field keeps its layout default; only the back button is wired.
        if (moneyEntity != null) {
            // Formatting with %s turns the amount into text whatever its type.
            binding.tvMoney.setText(String.format("%s", moneyEntity.getTakeMoney()));
            binding.tvReasonTime.setText(moneyEntity.getCreateTime());
            binding.tvReasonStatus.setText(moneyEntity.getStatusDesc());
            binding.tvReason.setText(moneyEntity.getReason());
            Glide.with(this).asBitmap().load(moneyEntity.getImageUrl()).skipMemoryCache(true)//不使用内存缓存
                    .into(binding.ivReasonImg);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw_reason;
    }
}
