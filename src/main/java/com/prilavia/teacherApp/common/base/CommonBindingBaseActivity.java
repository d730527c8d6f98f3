/*
 * Activity base with the same onCreate sequence as the ButterKnife variant but no view binding.
 * Subclasses look up their own views in initData or initView, which run after the layout is set.
 */
package com.prilavia.teacherApp.common.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;

/**
 * <p>描述: 基类</p>
 */

public abstract class CommonBindingBaseActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelpToolsUtil.showFullScreen(this);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getContentViewId());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initData();
        initView();
    }


    protected abstract int getContentViewId();

    protected abstract void initData();

    protected abstract void initView();
}
