/*
 * Formats chart axis labels as whole numbers by casting each value to int, which truncates toward
 * zero, so 3.9 shows as "3" and -2.7 as "-2".
 */
package com.evvezo.client.chart.custom;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class MyAxisValueFormatter implements IAxisValueFormatter
{
    private int index = 0 ;
   private int Size;
    private DecimalFormat mFormat;
    private ViewPortHandler viewPortHandler;

    public MyAxisValueFormatter(int size) {
        this.mFormat = new DecimalFormat("###,###,###,##0");
        this.Size = size;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        return ""+((int)value);
    }

    @Override
    public int getDecimalDigits() {
        // Reports zero decimals, matching the integer labels produced above.
        return 0;
    }
}
