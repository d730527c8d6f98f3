/*
 * Shows the withdrawal rules as fixed content from its layout, so the only behaviour here is the
 * back button.
 */
package com.prilavia.teacherApp.module_me.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.RxBaseActivity;
import com.prilavia.teacherApp.databinding.ActivityWithdrawRuleBinding;

/**
 * 提现规则页面
 */
public class WithdrawRuleActivity extends RxBaseActivity<ActivityWithdrawRuleBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawRuleActivity.class);
        context.startActivity(intent);
    }

    /**
     * Empty because nothing is loaded; the rules come from the layout alone.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw_rule;
    }
}
