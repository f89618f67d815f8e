/*
 * Animates a fixed set of 60 streaks, each with its own position, length and speed kept in
 * parallel arrays, all sized relative to the view height. On the first frame after each size
 * change the drops are scattered over the view. Each frame then draws every streak, moves it down
 * and sideways along the same slant, and respawns it just above the top once it passes the bottom.
 * The view invalidates itself again about every 16 ms while visible.
 */
package com.evvezo.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Rain: slanted streaks falling through the view, running by itself while the view is shown.
 */
public class RainView extends View {

    private static final int DROP_COUNT = 60;
    private static final long FRAME_DELAY = 16;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random mRandom = new Random();
    private final float[] mX = new float[DROP_COUNT];
    private final float[] mY = new float[DROP_COUNT];
    private final float[] mLength = new float[DROP_COUNT];
    private final float[] mSpeed = new float[DROP_COUNT];
    private boolean mInitialised;
    /**
     * Sideways pixels per pixel of fall: 0.15 gives 15 px to the right for every 100 px down.
     */
    private final float mSlant = 0.15f;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    public RainView(Context context) {
        this(context, null);
    }

    public RainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.argb(150, 255, 255, 255));
        mPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Positions and sizes depend on the view size, so the drops are scattered again on the
        // next frame.
        mInitialised = false;
    }

    private void resetDrop(int i, boolean anywhere) {
        int w = getWidth();
        int h = getHeight();
        // Length runs from h/30 to h/30 + h/20; at a height of 600 that is 20 to 50 px.
        mLength[i] = h / 30f + mRandom.nextFloat() * h / 20f;
        // At a height of 600, speed runs from 10 to 22 px per frame.
        mSpeed[i] = h / 60f + mRandom.nextFloat() * h / 50f;
        // The x range is widened to the left by h * slant because drops drift right as they fall;
        // w 400 and h 600 give -90 to 400, so the left edge also gets rain.
        mX[i] = mRandom.nextFloat() * (w + h * mSlant) - h * mSlant;
        // A respawned drop sits its own length above the top, so it slides in instead of
        // appearing.
        mY[i] = anywhere ? mRandom.nextFloat() * h : -mLength[i];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        if (getWidth() == 0 || h == 0) {
            return;
        }
        if (!mInitialised) {
            for (int i = 0; i < DROP_COUNT; i++) {
                resetDrop(i, true);
            }
            mInitialised = true;
        }
        for (int i = 0; i < DROP_COUNT; i++) {
            canvas.drawLine(mX[i], mY[i], mX[i] + mLength[i] * mSlant, mY[i] + mLength[i], mPaint);
            mY[i] += mSpeed[i];
            mX[i] += mSpeed[i] * mSlant;
            // Only passing the bottom triggers a respawn; a drop that drifts off the right side
            // keeps falling until it is below the view.
            if (mY[i] > h) {
                resetDrop(i, false);
            }
        }
        if (getVisibility() == VISIBLE) {
            removeCallbacks(mFrame);
            postDelayed(mFrame, FRAME_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFrame);
        super.onDetachedFromWindow();
    }
}
