// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this build.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A popup the chart draws at a selected entry.
 */
public interface IMarker {
    /**
     * Where the popup's top-left corner lies relative to the entry's point, in pixels.
     */
    MPPointF getOffset();

    /**
     * Called before drawing, with the entry the popup is for.
     */
    void refreshContent(Entry e, Highlight highlight);

    /**
     * Draws the popup for the entry at pixel (posX, posY).
     */
    void draw(Canvas canvas, float posX, float posY);
}
