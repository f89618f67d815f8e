// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this build.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

/**
 * A labelled series of entries with its drawing options.
 */
public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    /**
     * The entry whose x is closest to {@code x}, or null when the set is empty.
     */
    T getEntryForXValue(float x);

    void calcMinMax();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    /**
     * The first color.
     */
    int getColor();

    /**
     * The color of entry {@code index}; the colors repeat when there are fewer than entries.
     */
    int getColor(int index);

    int getHighLightColor();

    boolean isDrawValuesEnabled();

    float getValueTextSize();

    void setValueTextSize(float size);

    int getValueTextColor();

    void setValueTextColor(int color);

    /**
     * The formatter of the value labels, or null for plain numbers.
     */
    IValueFormatter getValueFormatter();
}
