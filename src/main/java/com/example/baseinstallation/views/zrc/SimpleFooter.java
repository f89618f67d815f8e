/*
 * Paints a load-more indicator of eight dots on a circle. The circle's rotation is read from the
 * uptime clock, so each call draws the next position without storing any animation state.
 * ZrcListView passes in the area it reserved in its bottom padding and keeps redrawing for as long
 * as draw returns true.
 */
package com.example.baseinstallation.views.zrc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;

/**
 * Default load-more footer of ZrcListView: a turning ring of dots.
 */
public class SimpleFooter implements Footable {

    private static final int DOTS = 8;
    private static final long TURN = 1000;

    private final int mHeight;
    private final float mDotRadius;
    private final float mRingRadius;
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SimpleFooter(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        mHeight = (int) (48 * density);
        mDotRadius = 2.5f * density;
        mRingRadius = 10 * density;
        mCirclePaint.setColor(0xFF33BBEE);
    }

    public void setCircleColor(int color) {
        mCirclePaint.setColor(color);
    }

    @Override
    public boolean draw(Canvas c, int left, int top, int right, int bottom) {
        // An empty area draws nothing and returns false, which stops the redraw loop.
        if (bottom <= top) {
            return false;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        // One full turn per second: with uptime ending in 250ms, the ring is turned 90 degrees.
        float turn = (SystemClock.uptimeMillis() % TURN) / (float) TURN * 360f;
        for (int i = 0; i < DOTS; i++) {
            double angle = Math.toRadians(turn + i * 360f / DOTS);
            // Alpha rises along the ring with integer division, from 80 for dot 0 up to 80 +
            // 1225/8 = 233 for dot 7.
            mCirclePaint.setAlpha(80 + 175 * i / DOTS);
            c.drawCircle(cx + (float) (mRingRadius * Math.cos(angle)), cy + (float) (mRingRadius * Math.sin(angle)), mDotRadius, mCirclePaint);
        }
        // Resets the paint to opaque for the next draw.
        mCirclePaint.setAlpha(255);
        return true;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }
}
