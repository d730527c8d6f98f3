package com.prilavia.teacherApp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A FrameLayout that takes all touches itself, so its children get none (a click on it is its
 * own click).
 */
public class InterceptFrame extends FrameLayout {

    public InterceptFrame(@NonNull Context context) {
        super(context);
    }

    public InterceptFrame(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
