// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this build.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Locale;

/**
 * Range, labels, grid lines and axis line of one chart axis.
 * <p>
 * The range is the one set with setAxisMinimum / setAxisMaximum, or else worked out by the chart
 * from the data. Labels are placed at round steps dividing the range into about labelCount parts
 * (exactly labelCount evenly spaced labels when forced).
 */
public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private int labelCount = 6;
    private boolean forceLabels;
    private IAxisValueFormatter valueFormatter;
    private boolean customMin;
    private boolean customMax;
    private float axisMinimum;
    private float axisMaximum;
    /** Smallest step between labels; 0 for none. */
    float granularity;

    /** Label positions of the last computed range. */
    private float[] entries = new float[0];
    private int decimals;

    public void setAxisMinimum(float min) {
        customMin = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        axisMaximum = max;
    }

    public boolean isAxisMinCustom() {
        return customMin;
    }

    public boolean isAxisMaxCustom() {
        return customMax;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /**
     * @param force exactly {@code count} labels, evenly spaced from the minimum to the maximum
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(count, 0);
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /**
     * Sets the range the chart worked out (custom limits win) and places the labels in it.
     */
    public void calculate(float dataMin, float dataMax) {
        if (!customMin) {
            axisMinimum = dataMin;
        }
        if (!customMax) {
            axisMaximum = dataMax;
        }
        if (axisMaximum <= axisMinimum) {
            if (customMin && !customMax) {
                axisMaximum = axisMinimum + 1f;
            } else {
                axisMinimum = axisMaximum - 1f;
            }
        }
        computeEntries();
    }

    private void computeEntries() {
        float min = axisMinimum;
        float max = axisMaximum;
        float range = max - min;
        if (labelCount <= 0) {
            entries = new float[0];
            decimals = 0;
            return;
        }
        if (forceLabels) {
            entries = new float[labelCount];
            float step = labelCount > 1 ? range / (labelCount - 1) : 0f;
            for (int i = 0; i < labelCount; i++) {
                entries[i] = min + step * i;
            }
            decimals = digitsFor(labelCount > 1 ? step : range);
            return;
        }
        double step = niceStep(range / labelCount);
        if (granularity > 0 && step < granularity) {
            step = granularity;
        }
        double first = Math.ceil(min / step) * step;
        int n = 0;
        for (double v = first; v <= max + step * 1e-4; v += step) {
            n++;
        }
        entries = new float[n];
        for (int i = 0; i < n; i++) {
            entries[i] = (float) (first + step * i);
        }
        decimals = digitsFor((float) step);
    }

    /**
     * The round number (1, 2, 2.5 or 5 times a power of ten) nearest above {@code raw}.
     */
    private static double niceStep(double raw) {
        if (raw <= 0 || Double.isNaN(raw) || Double.isInfinite(raw)) {
            return 1;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        double nice;
        if (fraction <= 1) {
            nice = 1;
        } else if (fraction <= 2) {
            nice = 2;
        } else if (fraction <= 2.5) {
            nice = 2.5;
        } else if (fraction <= 5) {
            nice = 5;
        } else {
            nice = 10;
        }
        return nice * magnitude;
    }

    private static int digitsFor(float step) {
        if (step <= 0 || step >= 1) {
            return 0;
        }
        return (int) Math.ceil(-Math.log10(step));
    }

    /**
     * The label positions in the range last computed.
     */
    public float[] getLabelPositions() {
        return entries;
    }

    /**
     * The label text for {@code value}: from the value formatter, or the number itself.
     */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        if (decimals == 0) {
            return String.valueOf(Math.round(value));
        }
        return String.format(Locale.US, "%." + decimals + "f", value);
    }
}
