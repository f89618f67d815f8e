package com.evvezo.client.chart.custom;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Day label ("M月d日") of a bar of the step chart. The bars stand at x = 1..n, one per day, the last
 * one being today, so bar x is today minus (n - x) days.
 */
public class DayAxisValueFormatter implements IAxisValueFormatter {

    private final BarChart chart;

    public DayAxisValueFormatter(BarChart chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int x = Math.round(value);
        // The axis ends half a slot after the last bar.
        int last = Math.round(chart.getHighestVisibleX() - 0.5f);
        if (last < x) {
            last = x;
        }
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -(last - x));
        return new SimpleDateFormat("M月d日").format(day.getTime());
    }

    @Override
    public int getDecimalDigits() {
        return 0;
    }
}
