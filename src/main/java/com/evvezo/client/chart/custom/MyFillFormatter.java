/*
 * Supplies one fixed level to which a line chart's area fill is drawn, the same for every data set
 * and provider.
 */
package com.evvezo.client.chart.custom;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class MyFillFormatter implements IFillFormatter {
    /**
     * Fill baseline in the chart's value units, fixed at construction.
     */
    private float   mFillPos  = 0f;

    public MyFillFormatter(float fillpos){
        mFillPos = fillpos;
    }

    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        return mFillPos;
    }
}
