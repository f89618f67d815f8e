// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this build.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Draws each data set as a line through its entries (in list order) with a circle on every entry
 * and its value above it; a selected entry gets cross lines in the set's highlight color.
 */
public class LineChart extends Chart<LineData> implements LineDataProvider {
    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() {
        return getData();
    }

    @Override
    protected float xSpacing() {
        return 0f;
    }

    @Override
    protected boolean includeZero() {
        return false;
    }

    @Override
    protected void drawData(Canvas canvas) {
        List<ILineDataSet> sets = getData().getDataSets();
        for (ILineDataSet set : sets) {
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            path.reset();
            // Entries are always joined by straight segments here; MPAndroidChart also draws
            // cubic, horizontal-bezier or stepped lines when the set's mode asks for them.
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                float x = xToPixel(e.getX());
                float y = yToPixel(e.getY() * phaseY);
                if (j == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);

            // Circles are drawn on every entry whatever the set's draw-circles switch, unlike
            // MPAndroidChart, which skips them when that switch is off.
            float radius = dp(set.getCircleRadius());
            paint.setStyle(Paint.Style.FILL);
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                float x = xToPixel(e.getX());
                float y = yToPixel(e.getY() * phaseY);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(x, y, radius / 2f, paint);
                }
            }
        }
    }

    @Override
    protected void drawHighlights(Canvas canvas, Highlight[] highs) {
        paint.setStyle(Paint.Style.STROKE);
        // Highlight lines are a fixed 1 dp wide in this stub, unlike MPAndroidChart, which takes
        // the width from the set's highlight line width.
        paint.setStrokeWidth(dp(1));
        for (Highlight h : highs) {
            ILineDataSet set = getData().getDataSetByIndex(h.getDataSetIndex());
            Entry e = getData().getEntryForHighlight(h);
            if (set == null || e == null) {
                continue;
            }
            paint.setColor(set.getHighLightColor());
            float x = xToPixel(e.getX());
            float y = yToPixel(e.getY() * phaseY);
            canvas.drawLine(x, viewPortHandler.contentTop(), x, viewPortHandler.contentBottom(), paint);
            canvas.drawLine(viewPortHandler.contentLeft(), y, viewPortHandler.contentRight(), y, paint);
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        List<ILineDataSet> sets = getData().getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            ILineDataSet set = sets.get(i);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            setTextStyle(set.getValueTextSize(), set.getValueTextColor());
            float lift = dp(set.getCircleRadius()) + dp(3) + textPaint.getFontMetrics().descent;
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                String text = formatValue(set, i, e, e.getY());
                if (text == null) {
                    continue;
                }
                float w = textPaint.measureText(text);
                canvas.drawText(text, xToPixel(e.getX()) - w / 2f, yToPixel(e.getY() * phaseY) - lift, textPaint);
            }
        }
    }
}
