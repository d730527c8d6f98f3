package com.prilavia.teacherApp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A FrameLayout that, while it intercepts (the default), takes all touches itself, so its children
 * get none (a click on it is its own click).
 */
public class InterceptFrame extends FrameLayout {

    private boolean intercept = true;

    public InterceptFrame(@NonNull Context context) {
        super(context);
    }

    public InterceptFrame(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return intercept;
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }
}
