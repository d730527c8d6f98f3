// Stand-in for the PickerView fork (com.yiyu.byrun.wheelview): a vertical wheel of texts, dragged to choose one;
// the chosen text sits between two divider lines.
package com.yiyu.byrun.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public enum DividerType { FILL, WRAP }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 7;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final float itemHeight;
    private List<String> items = new ArrayList<>();
    private int current;
    private float offset;
    private float lastY;
    private boolean cyclic;
    private DividerType dividerType = DividerType.FILL;
    private String label = "";
    private boolean centerLabel = true;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        itemHeight = textPaint.getTextSize() * 2.4f;
    }

    public void setItems(List<String> items) {
        this.items = items;
        current = Math.max(0, Math.min(current, items.size() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(index, items.size() - 1));
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
    }

    /** A unit shown after the texts: after the chosen one only, or after every one. */
    public void setLabel(String label, boolean centerOnly) {
        this.label = label;
        this.centerLabel = centerOnly;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        int n = items.size();
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1 && n > 0; i++) {
            int index = current + i;
            if (cyclic) index = ((index % n) + n) % n;
            else if (index < 0 || index >= n) continue;
            float y = centerY + i * itemHeight + offset;
            boolean center = i == 0;
            textPaint.setColor(center ? 0xFF2A2A2A : 0xFFA8A8A8);
            String text = items.get(index) + (center || !centerLabel ? label : "");
            Paint.FontMetrics m = textPaint.getFontMetrics();
            canvas.drawText(text, getWidth() / 2f, y - (m.ascent + m.descent) / 2, textPaint);
        }
        float half = itemHeight / 2;
        float start = 0, end = getWidth();
        if (dividerType == DividerType.WRAP && n > 0) {
            float w = textPaint.measureText(items.get(current) + label) / 2 + itemHeight / 4;
            start = getWidth() / 2f - w;
            end = getWidth() / 2f + w;
        }
        canvas.drawLine(start, centerY - half, end, centerY - half, dividerPaint);
        canvas.drawLine(start, centerY + half, end, centerY + half, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = items.size();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset > itemHeight / 2 && (cyclic || current > 0) && n > 0) {
                    current = cyclic ? (current - 1 + n) % n : current - 1;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2 && (cyclic || current < n - 1) && n > 0) {
                    current = cyclic ? (current + 1) % n : current + 1;
                    offset += itemHeight;
                }
                invalidate();
                return true;
            // On release, the wheel snaps straight to the item nearest the drag with no fling, and
            // it calls the listener on every release, even when the item has not changed. The
            // library's wheel keeps scrolling by inertia and reports once it settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (listener != null) listener.onItemSelected(current);
                return true;
            default:
                return true;
        }
    }
}
