// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this build.
package com.github.mikephil.charting.components;

/**
 * A row of one colored square and label per data set, drawn below the chart.
 */
public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendHorizontalAlignment { LEFT }

    public enum LegendOrientation { HORIZONTAL }

    public enum LegendForm { SQUARE }

    private float formSize = 8f;
    private float xEntrySpace = 6f;

    public Legend() {
        setTextSize(10f);
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    /**
     * The legend is always drawn below the content area.
     */
    public void setDrawInside(boolean inside) {
    }

    public void setForm(LegendForm form) {
    }

    /**
     * @param size side of the square in dp
     */
    public void setFormSize(float size) {
        formSize = size;
    }

    public float getFormSize() {
        return formSize;
    }

    /**
     * @param space gap between entries in dp
     */
    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }
}
