/*
 * Splits clicks into a first click and follow-up clicks inside a 500 ms window.
 */
package com.prilavia.teacherApp.view.simplevideo;

import android.view.View;

/**
 * 区分单击与双击的点击监听
 */
public abstract class DoubleClickListener implements View.OnClickListener{

    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Per instance, so the 500 ms window is not shared with other listeners.
     */
    private long lastClickTime;

    public abstract void onSingleClick(View v);
    public abstract void onMultiClick(View v);

    public abstract void onSingleClick2(View v);

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The time is updated only on a single click, so the window is measured from it: taps at
        // 0, 400 and 800 ms give single, multi, single.
        if (currentTime - lastClickTime <= MIN_CLICK_DELAY_TIME) {
            onMultiClick(v);
        } else {
            lastClickTime = currentTime;
            onSingleClick(v);
        }
    }
}
