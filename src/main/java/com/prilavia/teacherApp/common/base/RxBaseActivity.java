/*
 * Data-binding activity base locked to portrait, with a transparent status bar and dark status
 * icons set through ImmersionBar. onCreate calls initParam, initViewDataBinding, initData and
 * initView in that order. As a result, binding exists before either init hook runs.
 */
package com.prilavia.teacherApp.common.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.gyf.immersionbar.ImmersionBar;

public abstract class RxBaseActivity<V extends ViewDataBinding> extends AppCompatActivity {
    /**
     * mContext refers to the activity itself and is available from construction onward.
     */
    protected Context mContext = this;
    protected V binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelpToolsUtil.showFullScreen(this);
        ImmersionBar.with(this).statusBarColorTransformEnable(false).keyboardEnable(true).statusBarDarkFont(true, 0.2f).
                statusBarColorInt(getResources().getColor(R.color.transparent)).
                init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // initParam runs before any layout exists; its default is empty, so subclasses override it
        // only when needed.
        initParam();
        initViewDataBinding(savedInstanceState);
        initData();
        initView();
    }

    /**
     * An override must assign binding, or binding stays null for initData, initView and subclass
     * code.
     */
    protected void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
    }

    public void initParam() {

    }

    public abstract int initContentView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initView();
}
