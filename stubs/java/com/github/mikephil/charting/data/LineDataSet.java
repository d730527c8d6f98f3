// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line's points and how it is drawn. Sizes are dp.
// The legend form settings are taken but no legend is drawn (the app hides it).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    public final List<Entry> entries;
    public final String label;
    /**
     * This starts false here, while MPAndroidChart's data sets draw icons by default.
     */
    public boolean drawIcons;
    public DashPathEffect lineDash;
    public DashPathEffect highlightDash;
    public int color = Color.rgb(140, 234, 255);
    public int circleColor = Color.rgb(140, 234, 255);
    /**
     * The defaults of 1 dp line width, 4 dp circle radius and 9 dp value text are smaller than
     * MPAndroidChart's 2.5, 8 and 17.
     */
    public float lineWidth = 1f;
    public float circleRadius = 4f;
    public boolean drawCircleHole = true;
    public float valueTextSize = 9f;
    public boolean drawFilled;
    public ValueFormatter valueFormatter = new ValueFormatter() {
    };
    public IFillFormatter fillFormatter;
    public Drawable fillDrawable;
    public int fillColor = Color.rgb(140, 234, 255);

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setDrawIcons(boolean draw) {
        drawIcons = draw;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        lineDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    /**
     * The width is taken as given, while MPAndroidChart clamps it to between 0 and 10 dp.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setDrawCircleHole(boolean draw) {
        drawCircleHole = draw;
    }

    public void setFormLineWidth(float width) {
        // Legend form: the stand-in draws no legend.
    }

    public void setFormLineDashEffect(DashPathEffect effect) {
        // Legend form: the stand-in draws no legend.
    }

    public void setFormSize(float size) {
        // Legend form: the stand-in draws no legend.
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        fillFormatter = formatter;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }
}
