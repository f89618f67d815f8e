// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this build.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/**
 * A series of bars.
 */
public interface IBarDataSet extends IDataSet<BarEntry> {
    /**
     * Color of the full-height shadow drawn behind each bar when the chart asks for it.
     */
    int getBarShadowColor();

    /**
     * Opacity (0..255) of the highlight color laid over a selected bar.
     */
    int getHighLightAlpha();
}
