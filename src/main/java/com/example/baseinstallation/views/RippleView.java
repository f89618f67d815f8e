/*
 * Draws a looping ripple while running. Each frame, onDraw derives the radius and transparency of
 * three circles from the time since star() and requests the next frame. stop() or detaching ends
 * the loop, because onDraw then returns without drawing or posting another frame.
 */
package com.example.baseinstallation.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Radar animation: circles grow from the centre and fade out while star() has started it, until
 * stop().
 */
public class RippleView extends View {

    private static final int COLOR = 0xFF14C9BB;
    private static final int RINGS = 3;
    private static final long PERIOD = 3000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mRunning;
    /**
     * Uptime at which the running animation began; every ring phase counts from it.
     */
    private long mStartTime;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(COLOR);
    }

    /**
     * Starts the animation.
     */
    public void star() {
        // A second star() while running keeps the old start time, so the rings do not jump.
        if (!mRunning) {
            mRunning = true;
            mStartTime = SystemClock.uptimeMillis();
        }
        postInvalidateOnAnimation();
    }

    /**
     * Stops the animation and clears the circles.
     */
    public void stop() {
        mRunning = false;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After reattaching, nothing is drawn until star() is called again.
        mRunning = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mRunning) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxR = Math.min(getWidth(), getHeight()) / 2f;
        float minR = maxR / 4f;
        long elapsed = SystemClock.uptimeMillis() - mStartTime;
        for (int i = 0; i < RINGS; i++) {
            // The rings are a third of the period apart; at 500 ms their phases are about 0.17,
            // 0.5 and 0.83.
            float phase = ((elapsed + i * PERIOD / RINGS) % PERIOD) / (float) PERIOD;
            // The radius grows from a quarter of half the shorter side up to that half, while the
            // alpha falls from 120 to 0.
            float r = minR + (maxR - minR) * phase;
            mPaint.setAlpha((int) (120 * (1f - phase)));
            canvas.drawCircle(cx, cy, r, mPaint);
        }
        postInvalidateOnAnimation();
    }
}
