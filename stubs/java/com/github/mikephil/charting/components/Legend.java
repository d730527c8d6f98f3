// Stand-in for MPAndroidChart (com.github.mikephil.charting): the legend; the app hides it (form NONE), and the
// stand-in draws none.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm { NONE, LINE }

    private LegendForm form = LegendForm.LINE;

    public void setForm(LegendForm form) {
        this.form = form;
    }
}
