/*
 * Linear easing for chart animations: the progress fraction comes back unchanged, so 0.5 elapsed
 * draws 0.5 of the animation.
 */
package com.evvezo.client.chart.custom;

import com.github.mikephil.charting.animation.EasingFunction;

public class MyEasingFunction implements EasingFunction {
    @Override
    public float getInterpolation(float input) {
        return input;
    }
}
