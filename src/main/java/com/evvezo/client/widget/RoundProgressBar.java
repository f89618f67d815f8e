/*
 * Draws a grey ring inside the padded content area and a blue arc over it that runs clockwise from
 * 12 o'clock in proportion to progress out of 100. setProgress clamps the value and schedules a
 * redraw through postInvalidate, and onDraw reads the value under the same lock, so updates from a
 * worker thread reach the draws on the UI thread.
 */
package com.evvezo.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress ring, full at 100. setProgress may be called from any thread.
 */
public class RoundProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mMax = 100;
    private int mProgress;
    private int mRingColor = Color.parseColor("#e6e6e6");
    private int mProgressColor = Color.parseColor("#0cb3ff");
    private float mRingWidth;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The ring stroke is 4 dp wide.
        mRingWidth = 4 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Out-of-range input is clamped: -5 becomes 0 and 150 becomes 100.
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > mMax) {
            progress = mMax;
        }
        mProgress = progress;
        // postInvalidate can be called from a non-UI thread, unlike invalidate.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Taking the smaller content side keeps the ring round in a non-square view.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The radius is pulled in by half the stroke so the stroke stays inside; a size of 100
        // with a 12 px ring gives 44.
        float radius = size / 2f - mRingWidth / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mPaint.setStrokeWidth(mRingWidth);
        mPaint.setColor(mRingColor);
        canvas.drawCircle(cx, cy, radius, mPaint);
        int progress;
        synchronized (this) {
            progress = mProgress;
        }
        // Skipping zero keeps the round cap from painting a dot when there is no progress.
        if (progress > 0) {
            mPaint.setColor(mProgressColor);
            // -90 degrees starts at the top; a progress of 25 sweeps 360 * 25 / 100 = 90 degrees.
            canvas.drawArc(mOval, -90, 360f * progress / mMax, false, mPaint);
        }
    }
}
