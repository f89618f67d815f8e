// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this build.
package com.github.mikephil.charting.animation;

/**
 * Maps the elapsed fraction of an animation (0..1) to its progress.
 */
public interface EasingFunction {
    float getInterpolation(float input);
}
