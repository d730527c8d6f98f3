// Stand-in for the PickerView fork (com.yiyu.byrun.pickerview): a picker panel laid along the bottom of the
// activity's window over a dimmed backdrop. It shows the caller's custom layout with the wheels put into the
// layout's "optionspicker" / "timepicker" container, or below the layout where it has none.
package com.yiyu.byrun.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.yiyu.byrun.pickerview.listener.CustomListener;
import com.yiyu.byrun.wheelview.view.WheelView;

public abstract class BasePickerView {

    protected final Context context;
    private final FrameLayout backdrop;
    protected final View content;
    private final LinearLayout wheels;

    BasePickerView(Context context, int layoutRes, CustomListener customListener, String containerId) {
        this.context = context;
        backdrop = new FrameLayout(context);
        backdrop.setBackgroundColor(Color.argb(0x60, 0, 0, 0));
        backdrop.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        content = LayoutInflater.from(context).inflate(layoutRes, panel, false);
        panel.addView(content);
        wheels = new LinearLayout(context);
        int id = context.getResources().getIdentifier(containerId, "id", context.getPackageName());
        View container = id == 0 ? null : content.findViewById(id);
        if (container instanceof ViewGroup) {
            ((ViewGroup) container).removeAllViews();
            ((ViewGroup) container).addView(wheels, new ViewGroup.LayoutParams(-1, -2));
        } else {
            panel.addView(wheels, new LinearLayout.LayoutParams(-1, -2));
        }
        backdrop.addView(panel, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        if (customListener != null) customListener.customLayout(content);
    }

    protected WheelView addWheel(WheelView.DividerType dividerType, int dividerColor, boolean cyclic) {
        WheelView wheel = new WheelView(context);
        if (dividerType != null) wheel.setDividerType(dividerType);
        if (dividerColor != 0) wheel.setDividerColor(dividerColor);
        wheel.setCyclic(cyclic);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        return wheel;
    }

    public void show() {
        if (backdrop.getParent() != null) return;
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        ((ViewGroup) ((Activity) c).getWindow().getDecorView()).addView(backdrop, new FrameLayout.LayoutParams(-1, -1));
    }

    public void dismiss() {
        if (backdrop.getParent() != null) ((ViewGroup) backdrop.getParent()).removeView(backdrop);
    }

    /** Reports the wheels' choice to the select listener. */
    public abstract void returnData();
}
