// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this build.
package com.github.mikephil.charting.components;

/**
 * A vertical axis, left or right of the content area. Data sets are plotted against the left
 * axis; the right one has its own range and labels.
 */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT }

    private boolean startAtZero;

    /**
     * With true the range starts at 0 (unless a minimum was set); with false it follows the data.
     */
    public void setStartAtZero(boolean startAtZero) {
        this.startAtZero = startAtZero;
    }

    public boolean isStartAtZero() {
        return startAtZero;
    }
}
