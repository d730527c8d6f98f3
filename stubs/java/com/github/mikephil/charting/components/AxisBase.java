// Stand-in for MPAndroidChart (com.github.mikephil.charting): an axis with its labels, line and grid.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    DashPathEffect gridDash;
    boolean drawAxisLine = true;
    boolean drawGridLines = true;
    float granularity = 1f;
    boolean granularityEnabled;
    Float axisMinimum;
    ValueFormatter valueFormatter = new ValueFormatter() {
    };

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setDrawAxisLine(boolean draw) {
        drawAxisLine = draw;
    }

    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    /** The least step between two labels, used when granularity is enabled. */
    public void setGranularity(float granularity) {
        // This leaves granularityEnabled as it was, so getStep stays 0 until
        // setGranularityEnabled(true) is called, unlike MPAndroidChart, whose setGranularity also
        // switches granularity on.
        this.granularity = granularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** The set minimum, else 0. */
    public float getAxisMinimum() {
        return axisMinimum != null ? axisMinimum : 0f;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public DashPathEffect getGridDash() {
        return gridDash;
    }

    public boolean isDrawAxisLine() {
        return drawAxisLine;
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    public float getStep() {
        return granularityEnabled ? granularity : 0f;
    }

    public boolean hasAxisMinimum() {
        return axisMinimum != null;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
