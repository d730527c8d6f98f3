package com.prilavia.teacherApp.module_im;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.prilavia.teacherApp.BaseActivity;

/**
 * Base of the Wildfire IM screens: shows getContentViewId(), binds the ButterKnife views and
 * clicks, then runs initData and initView.
 */
public abstract class IMBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        initData();
        initView();
    }

    protected abstract int getContentViewId();

    protected abstract void initData();

    protected abstract void initView();
}
