// Stand-in for MPAndroidChart (com.github.mikephil.charting): the chart's description line (the app switches it off).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
