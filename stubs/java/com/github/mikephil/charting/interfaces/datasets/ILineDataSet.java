// Stand-in for MPAndroidChart (com.github.mikephil.charting): a data set a line chart draws (LineDataSet).
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
