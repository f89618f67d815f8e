/*
 * Animates five translucent cloud shapes drifting right across the view and wrapping back in from
 * the left. playLeaf posts a self-repeating frame runnable that moves the clouds with step() and
 * redraws, and onDestroy or detaching from the window removes it. Cloud sizes, heights and speeds
 * are drawn at random from the view's size the first time step or onDraw sees a non-zero size, and
 * again after each size change.
 */
package com.evvezo.client.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Drifting clouds behind the "sea sunrise" music: a few soft white clouds that move slowly from
 * left to right and come back in on the left. playLeaf() starts the drift, onDestroy() stops it.
 */
public class CloudView extends View {

    private static final int CLOUD_COUNT = 5;
    /**
     * About 33 frames a second; cloud speeds are in pixels per frame.
     */
    private static final long FRAME_DELAY = 30;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random mRandom = new Random();
    private float[] mX = new float[CLOUD_COUNT];
    private float[] mY = new float[CLOUD_COUNT];
    private float[] mSize = new float[CLOUD_COUNT];
    private float[] mSpeed = new float[CLOUD_COUNT];
    private boolean mInitialised;
    private boolean mPlaying;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying) {
                return;
            }
            step();
            invalidate();
            // Reposts itself; the loop ends when mPlaying is false or the callback is removed.
            postDelayed(this, FRAME_DELAY);
        }
    };

    public CloudView(Context context) {
        this(context, null);
    }

    public CloudView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Starts (or restarts) the drifting clouds.
     */
    public void playLeaf() {
        mPlaying = true;
        // Removing first keeps repeated calls from running two frame loops at once.
        removeCallbacks(mFrame);
        post(mFrame);
    }

    /**
     * Stops the animation; the view keeps its last frame.
     */
    public void onDestroy() {
        mPlaying = false;
        removeCallbacks(mFrame);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Positions were based on the old size; they are drawn again on the next step or draw.
        mInitialised = false;
    }

    private void initClouds() {
        int w = getWidth();
        int h = getHeight();
        // Before layout the size is 0, so initialisation waits and onDraw draws nothing.
        if (w == 0 || h == 0) {
            return;
        }
        for (int i = 0; i < CLOUD_COUNT; i++) {
            // Example, width 1000: size 100 to 225 px and speed 0.3 to 1.5 px per frame (about 10
            // to 50 px a second); y lies between one size and about half the height.
            mSize[i] = w / 10f + mRandom.nextFloat() * w / 8f;
            mX[i] = mRandom.nextFloat() * w;
            mY[i] = mSize[i] + mRandom.nextFloat() * Math.max(1f, h / 2f - mSize[i]);
            mSpeed[i] = 0.3f + mRandom.nextFloat() * 1.2f;
        }
        mInitialised = true;
    }

    private void step() {
        if (!mInitialised) {
            initClouds();
            return;
        }
        int w = getWidth();
        for (int i = 0; i < CLOUD_COUNT; i++) {
            mX[i] += mSpeed[i];
            // A cloud reaches 1.05 sizes to each side of x, so a 1.5-size margin keeps it fully
            // off screen before it jumps left of the edge and slides back in.
            if (mX[i] - mSize[i] * 1.5f > w) {
                mX[i] = -mSize[i] * 1.5f;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mInitialised) {
            initClouds();
            if (!mInitialised) {
                return;
            }
        }
        for (int i = 0; i < CLOUD_COUNT; i++) {
            float s = mSize[i];
            // Gives alpha 150, 170, 190, 210 and 150 for the five clouds.
            mPaint.setAlpha(150 + (i * 20) % 80);
            // One middle puff, two lower side puffs and a rectangle filling their flat base.
            canvas.drawCircle(mX[i], mY[i], s * 0.6f, mPaint);
            canvas.drawCircle(mX[i] - s * 0.6f, mY[i] + s * 0.2f, s * 0.45f, mPaint);
            canvas.drawCircle(mX[i] + s * 0.6f, mY[i] + s * 0.2f, s * 0.45f, mPaint);
            canvas.drawRect(mX[i] - s * 0.6f, mY[i] + s * 0.1f, mX[i] + s * 0.6f, mY[i] + s * 0.65f, mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only removes the pending frame; mPlaying stays set, so another playLeaf() is needed to
        // restart.
        removeCallbacks(mFrame);
        super.onDetachedFromWindow();
    }
}
