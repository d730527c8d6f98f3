// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line chart drawn with Canvas: left value axis,
// bottom x labels, grid, filled area, line, points with icons and values; a touch highlights the nearest point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View implements LineDataProvider {

    private static final int Y_LABELS = 5;

    private final float dp;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * axisRight only holds its settings and no right axis is ever drawn, unlike MPAndroidChart,
     * which draws a right axis by default until it is disabled.
     */
    private final YAxis axisRight = new YAxis();
    /**
     * The legend and description are handed out for their settings but never drawn here, unlike
     * MPAndroidChart, which draws both while they are enabled.
     */
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private LineData data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private float extraTop, extraLeft, extraRight;
    private boolean touchEnabled = true;
    private float highlightX = Float.NaN;
    // The plot area and value range of the last drawing, used to place a touch.
    private float left, right, top, bottom, xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = context.getResources().getDisplayMetrics().density;
        text.setTextSize(10 * dp);
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /** The stand-in draws the data at once, whatever the duration. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void setExtraTopOffset(float offset) {
        extraTop = offset;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeft = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRight = offset;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setData(LineData data) {
        this.data = data;
        highlightX = Float.NaN;
        invalidate();
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    public void clear() {
        setData(null);
    }

    private boolean hasEntries() {
        if (data == null) return false;
        for (ILineDataSet set : data.getDataSets()) if (!((LineDataSet) set).entries.isEmpty()) return true;
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasEntries()) {
            text.setColor(noDataTextColor);
            text.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, text);
            return;
        }
        findRange();
        text.setTextSize(10 * dp);
        text.setColor(Color.DKGRAY);
        float yStep = niceStep((yMax - yMin) / Y_LABELS);
        yMax = yMin + yStep * (float) Math.max(1, Math.ceil((yMax - yMin) / yStep));
        float yLabelWidth = 0;
        if (axisLeft.isEnabled()) {
            for (float v = yMin; v <= yMax + yStep / 2; v += yStep) {
                yLabelWidth = Math.max(yLabelWidth, text.measureText(axisLeft.getValueFormatter().getFormattedValue(v)));
            }
        }
        left = getPaddingLeft() + extraLeft * dp + yLabelWidth + 6 * dp;
        right = getWidth() - getPaddingRight() - extraRight * dp - 6 * dp;
        top = getPaddingTop() + extraTop * dp + 12 * dp;
        bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? 18 * dp : 6 * dp);

        drawYAxis(canvas, yStep);
        drawXAxis(canvas);
        for (ILineDataSet set : data.getDataSets()) drawSet(canvas, (LineDataSet) set);
    }

    private void findRange() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : ((LineDataSet) set).entries) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (axisLeft.hasAxisMinimum()) yMin = axisLeft.getAxisMinimum();
        if (yMax <= yMin) yMax = yMin + 1;
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
    }

    /** A step of 1, 2 or 5 times a power of ten, at least the given one. */
    private static float niceStep(float raw) {
        double power = Math.pow(10, Math.floor(Math.log10(raw)));
        for (double m : new double[]{1, 2, 5, 10}) if (m * power >= raw) return (float) (m * power);
        return (float) (10 * power);
    }

    private float px(float x) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float py(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    private void gridPaint(AxisBase axis) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(dp / 2);
        paint.setPathEffect(axis.getGridDash());
    }

    private void drawYAxis(Canvas canvas, float step) {
        if (!axisLeft.isEnabled()) return;
        text.setTextAlign(Paint.Align.RIGHT);
        for (float v = yMin; v <= yMax + step / 2; v += step) {
            float y = py(v);
            if (axisLeft.isDrawGridLines()) {
                gridPaint(axisLeft);
                Path line = new Path();
                line.moveTo(left, y);
                line.lineTo(right, y);
                canvas.drawPath(line, paint);
            }
            canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(v), left - 4 * dp, y + text.getTextSize() / 3, text);
        }
        if (axisLeft.isDrawAxisLine()) {
            gridPaint(axisLeft);
            paint.setPathEffect(null);
            canvas.drawLine(left, top, left, bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        float step = xAxis.getStep() > 0 ? xAxis.getStep() : 1;
        float widest = 0;
        for (float x = (float) Math.ceil(xMin / step) * step; x <= xMax; x += step) {
            widest = Math.max(widest, text.measureText(xAxis.getValueFormatter().getFormattedValue(x)));
        }
        // Labels that would overlap are thinned to every n-th step.
        int room = Math.max(1, (int) ((right - left) / (widest + 8 * dp)));
        int count = (int) Math.floor((xMax - xMin) / step) + 1;
        step *= (float) Math.ceil(count / (double) room);
        boolean atBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float labelY = atBottom ? bottom + 14 * dp : top - 4 * dp;
        text.setTextAlign(Paint.Align.CENTER);
        for (float x = (float) Math.ceil(xMin / step) * step; x <= xMax; x += step) {
            if (xAxis.isDrawGridLines()) {
                gridPaint(xAxis);
                Path line = new Path();
                line.moveTo(px(x), top);
                line.lineTo(px(x), bottom);
                canvas.drawPath(line, paint);
            }
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), px(x), labelY, text);
        }
        if (xAxis.isDrawAxisLine()) {
            gridPaint(xAxis);
            paint.setPathEffect(null);
            canvas.drawLine(left, atBottom ? bottom : top, right, atBottom ? bottom : top, paint);
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        if (set.entries.isEmpty()) return;
        Path line = new Path();
        for (int i = 0; i < set.entries.size(); i++) {
            Entry e = set.entries.get(i);
            if (i == 0) line.moveTo(px(e.getX()), py(e.getY()));
            else line.lineTo(px(e.getX()), py(e.getY()));
        }
        if (set.drawFilled) {
            float fillY = set.fillFormatter != null ? set.fillFormatter.getFillLinePosition(set, this) : yMin;
            float base = Math.max(top, Math.min(bottom, py(fillY)));
            Path area = new Path(line);
            area.lineTo(px(set.entries.get(set.entries.size() - 1).getX()), base);
            area.lineTo(px(set.entries.get(0).getX()), base);
            area.close();
            if (set.fillDrawable != null) {
                canvas.save();
                canvas.clipPath(area);
                set.fillDrawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                set.fillDrawable.draw(canvas);
                canvas.restore();
            } else {
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(set.fillColor);
                paint.setAlpha(85);
                canvas.drawPath(area, paint);
            }
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.color);
        paint.setStrokeWidth(set.lineWidth * dp);
        paint.setPathEffect(set.lineDash);
        canvas.drawPath(line, paint);

        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(set.valueTextSize * dp);
        text.setColor(set.color);
        for (Entry e : set.entries) {
            float x = px(e.getX()), y = py(e.getY());
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(set.circleColor);
            canvas.drawCircle(x, y, set.circleRadius * dp, paint);
            if (set.drawCircleHole) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, set.circleRadius * dp / 2, paint);
            }
            Drawable icon = e.getIcon();
            if (set.drawIcons && icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() / 2 : (int) (4 * dp);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() / 2 : (int) (4 * dp);
                icon.setBounds((int) x - w, (int) y - h, (int) x + w, (int) y + h);
                icon.draw(canvas);
            }
            canvas.drawText(set.valueFormatter.getFormattedValue(e.getY()), x, y - set.circleRadius * dp - 4 * dp, text);
            // The highlight here is only a vertical line in the set's colour, while MPAndroidChart
            // by default also draws a horizontal highlight line, in its own highlight colour.
            if (e.getX() == highlightX) {
                paint.setColor(set.color);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp);
                paint.setPathEffect(set.highlightDash);
                Path mark = new Path();
                mark.moveTo(x, top);
                mark.lineTo(x, bottom);
                canvas.drawPath(mark, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch only moves the highlight to the nearest x. Nothing pans or zooms, unlike
        // MPAndroidChart, which by default also drags and pinch-scales the chart on touch.
        if (!touchEnabled || !hasEntries() || right <= left) return false;
        float best = Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : ((LineDataSet) set).entries) {
                if (Math.abs(px(e.getX()) - event.getX()) < best) {
                    best = Math.abs(px(e.getX()) - event.getX());
                    highlightX = e.getX();
                }
            }
        }
        invalidate();
        return true;
    }
}
