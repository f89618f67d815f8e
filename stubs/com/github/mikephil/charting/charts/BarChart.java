// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this build.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Draws one bar per entry, centred on its x value, {@code barWidth} x units wide, from 0 up to
 * its value; value labels above (or inside the top of) the bars; a selected bar darkened.
 */
public class BarChart extends Chart<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private final RectF barRect = new RectF();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Draws a grey full-height column behind each bar.
     */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /**
     * Value labels above the bars (true) or inside their tops (false).
     */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /**
     * The pixel rectangle of {@code e}'s bar at its full height.
     */
    public void getBarBounds(BarEntry e, RectF outputRect) {
        prepare();
        if (getData() == null) {
            outputRect.setEmpty();
            return;
        }
        barRect(e.getX(), e.getY(), outputRect);
    }

    @Override
    protected float xSpacing() {
        // Half a bar of room is always added at each end of the x range; MPAndroidChart does this
        // only after setFitBars(true), and by default spans just the lowest to the highest x, so
        // its end bars are cut in half.
        return getData().getBarWidth() / 2f;
    }

    @Override
    protected boolean includeZero() {
        return true;
    }

    private void barRect(float x, float y, RectF out) {
        float half = getData().getBarWidth() / 2f;
        float min = getAxisLeft().getAxisMinimum();
        float max = getAxisLeft().getAxisMaximum();
        float base = Math.max(min, Math.min(0f, max));
        float top = Math.max(y, base);
        float bottom = Math.min(y, base);
        out.set(xToPixel(x - half), yToPixel(top), xToPixel(x + half), yToPixel(bottom));
    }

    @Override
    protected void drawData(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        List<IBarDataSet> sets = getData().getDataSets();
        for (IBarDataSet set : sets) {
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (drawBarShadow) {
                    barRect(e.getX(), 0f, barRect);
                    barRect.top = viewPortHandler.contentTop();
                    barRect.bottom = viewPortHandler.contentBottom();
                    paint.setColor(set.getBarShadowColor());
                    canvas.drawRect(barRect, paint);
                }
                barRect(e.getX(), e.getY() * phaseY, barRect);
                paint.setColor(set.getColor(j));
                canvas.drawRect(barRect, paint);
            }
        }
    }

    @Override
    protected void drawHighlights(Canvas canvas, Highlight[] highs) {
        paint.setStyle(Paint.Style.FILL);
        for (Highlight h : highs) {
            IBarDataSet set = getData().getDataSetByIndex(h.getDataSetIndex());
            Entry e = getData().getEntryForHighlight(h);
            if (set == null || e == null) {
                continue;
            }
            int color = set.getHighLightColor();
            paint.setColor(Color.argb(set.getHighLightAlpha(), Color.red(color), Color.green(color), Color.blue(color)));
            barRect(e.getX(), e.getY() * phaseY, barRect);
            canvas.drawRect(barRect, paint);
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        List<IBarDataSet> sets = getData().getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IBarDataSet set = sets.get(i);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            setTextStyle(set.getValueTextSize(), set.getValueTextColor());
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float gap = dp(4);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                String text = formatValue(set, i, e, e.getY());
                if (text == null) {
                    continue;
                }
                barRect(e.getX(), e.getY() * phaseY, barRect);
                boolean positive = e.getY() >= 0;
                float baseline;
                if (drawValueAboveBar) {
                    baseline = positive ? barRect.top - gap - fm.descent : barRect.bottom + gap - fm.ascent;
                } else {
                    baseline = positive ? barRect.top + gap - fm.ascent : barRect.bottom - gap - fm.descent;
                }
                float w = textPaint.measureText(text);
                canvas.drawText(text, barRect.centerX() - w / 2f, baseline, textPaint);
            }
        }
    }
}
