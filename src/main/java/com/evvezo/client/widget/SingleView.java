/*
 * Draws one rounded bar per value in equal-width slots across the padded width, scaled so that
 * 12000, or the largest value if that is higher, fills the plot height, with an optional label
 * under each bar. setList keeps the caller's lists by reference, so their contents are read on
 * every draw.
 */
package com.evvezo.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar chart of the last days' steps: one bar per value, full height at 12000 steps (or at the
 * largest value when that is higher), the label under each bar.
 */
public class SingleView extends View {

    private static final float FULL_VALUE = 12000f;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private List<Float> mValues = new ArrayList<>();
    private List<String> mLabels = new ArrayList<>();

    public SingleView(Context context) {
        this(context, null);
    }

    public SingleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBarPaint.setColor(Color.parseColor("#83f460"));
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setList(List<Float> values, List<String> labels) {
        mValues = values == null ? new ArrayList<Float>() : values;
        mLabels = labels == null ? new ArrayList<String>() : labels;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = mValues.size();
        if (n == 0 || getWidth() == 0) {
            return;
        }
        // The bar base leaves 1.3 text lines above the bottom padding for the labels.
        float textHeight = mTextPaint.getFontSpacing();
        float bottom = getHeight() - getPaddingBottom() - textHeight * 1.3f;
        float top = getPaddingTop();
        // Scale example: with a largest value of 15000 the full height is 15000; if every value is
        // below 12000, a 6000 bar is half height.
        float full = FULL_VALUE;
        for (Float value : mValues) {
            if (value != null && value > full) {
                full = value;
            }
        }
        // Each bar gets an equal slot: width 700 with no padding and 7 values gives 100 px slots,
        // 50 px bars and a 12.5 px corner radius.
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) n;
        float barWidth = slot * 0.5f;
        float radius = barWidth / 4;
        for (int i = 0; i < n; i++) {
            // Null and negative values count as zero, so no bar goes below the base.
            float value = mValues.get(i) == null ? 0 : Math.max(0, mValues.get(i));
            float cx = getPaddingLeft() + slot * i + slot / 2;
            float barTop = bottom - (bottom - top) * value / full;
            mRect.set(cx - barWidth / 2, barTop, cx + barWidth / 2, bottom);
            canvas.drawRoundRect(mRect, radius, radius, mBarPaint);
            if (i < mLabels.size() && mLabels.get(i) != null) {
                // The label baseline sits 0.3 lines above the bottom padding, under the bar's
                // centre.
                canvas.drawText(mLabels.get(i), cx, getHeight() - getPaddingBottom() - textHeight * 0.3f, mTextPaint);
            }
        }
    }
}
