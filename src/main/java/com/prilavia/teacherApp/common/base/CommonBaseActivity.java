/*
 * Abstract activity base whose onCreate goes full screen, drops the title bar, inflates the
 * subclass layout, and on API 23 and later draws under a status bar with dark icons. After that it
 * binds ButterKnife views and then calls initData followed by initView.
 */
package com.prilavia.teacherApp.common.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;

/**
 * <p>描述: 基类</p>
 */

public abstract class CommonBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelpToolsUtil.showFullScreen(this);
        // Window features must be requested before setContentView; requesting them afterwards
        // throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getContentViewId());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The binding must come after setContentView, because ButterKnife looks views up in the
        // inflated layout, and before the init hooks that use those views.
        ButterKnife.bind(this);
        initData();
        initView();
    }


    protected abstract int getContentViewId();

    protected abstract void initData();

    protected abstract void initView();
}
