/*
 * Draws a faint full ring with a white arc over it for progress/max, starting at 12 o'clock and
 * running clockwise. An optional dot can mark the arc's end. Each setter stores its value and
 * calls invalidate, and onDraw computes the geometry from the current size.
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
 * Ring progress of the relaxation timer, optionally with a dot at the end of the progress arc.
 */
public class ChuzyProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mMax = 100;
    private int mProgress;
    private boolean mShowPoint;
    private final float mRingWidth;
    private final float mPointRadius;

    public ChuzyProgressBar(Context context) {
        this(context, null);
    }

    public ChuzyProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChuzyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mRingWidth = 3 * density;
        mPointRadius = 5 * density;
    }

    public void isShowPoint(boolean showPoint) {
        mShowPoint = showPoint;
        invalidate();
    }

    public void setMax(int max) {
        // Max is kept at least 1 because onDraw divides by it.
        mMax = max > 0 ? max : 1;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The ring is inset by the larger of half-stroke room and dot radius so neither is cut at
        // the edge: a 100 px view at density 2 has ring width 6 and dot radius 10, so the radius
        // is 50 - 10 = 40.
        float radius = size / 2f - Math.max(mRingWidth, mPointRadius);
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mRingWidth);
        mPaint.setColor(Color.argb(80, 255, 255, 255));
        canvas.drawCircle(cx, cy, radius, mPaint);

        // For example, progress 25 of 100 sweeps 90 degrees from -90, which is the top of the
        // ring.
        float sweep = 360f * mProgress / mMax;
        mPaint.setColor(Color.WHITE);
        canvas.drawArc(mOval, -90, sweep, false, mPaint);

        if (mShowPoint) {
            // The dot sits at the arc's end angle: with the 90 degree sweep, 0 radians puts it at
            // (cx + radius, cy), 3 o'clock.
            double angle = Math.toRadians(sweep - 90);
            float px = (float) (cx + radius * Math.cos(angle));
            float py = (float) (cy + radius * Math.sin(angle));
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(px, py, mPointRadius, mPaint);
        }
    }
}
