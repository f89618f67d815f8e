// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this build.
package com.github.mikephil.charting.components;

/**
 * The chart's description. No text is set in this app, so there is nothing to draw; only the
 * switch is kept.
 */
public class Description extends ComponentBase {
}
