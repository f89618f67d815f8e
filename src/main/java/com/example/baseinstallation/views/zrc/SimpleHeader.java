/*
 * Draws the refresh header from the state and message that ZrcListView pushes through stateChange,
 * using the open height that ZrcListView passes to draw. While pulling, the number of dots grows
 * with how far the header is open and a hint sits beside the ring. While loading, a full ring
 * turns with the uptime clock, and draw returns true so the list keeps redrawing. After loading,
 * only the result text is drawn, and the REST state draws nothing.
 */
package com.example.baseinstallation.views.zrc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Default pull-to-refresh header of ZrcListView: a ring of dots that fills while pulling and turns
 * while loading, with a hint text; after loading it shows the result text.
 */
public class SimpleHeader implements Headable {

    private static final int DOTS = 8;
    private static final long TURN = 1000;

    /**
     * Full header height. ZrcListView treats it as the pull distance at which a release starts a
     * refresh, and as the open height while loading.
     */
    private final int mHeight;
    private final float mDotRadius;
    private final float mRingRadius;
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Changed only by stateChange; starting at REST means nothing is shown before the first pull.
     */
    private int mState = STATE_REST;
    private String mMsg;

    public SimpleHeader(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        mHeight = (int) (56 * density);
        mDotRadius = 2.5f * density;
        mRingRadius = 10 * density;
        mCirclePaint.setColor(0xFF33BBEE);
        mTextPaint.setColor(0xFF666666);
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
    }

    public void setCircleColor(int color) {
        mCirclePaint.setColor(color);
    }

    @Override
    public void stateChange(int state, String msg) {
        mState = state;
        mMsg = msg;
    }

    @Override
    public boolean draw(Canvas c, int left, int top, int right, int bottom) {
        int shown = bottom - top;
        if (shown <= 0 || mState == STATE_REST) {
            return false;
        }
        float cx = (left + right) / 2f;
        float cy = top + shown / 2f;
        switch (mState) {
            case STATE_PULL:
            case STATE_RELEASE: {
                // The dot count scales with the open part: 28dp shown of 56dp gives round(4.0) = 4
                // dots, and pulling past full height is capped at 8.
                int dots = Math.min(DOTS, Math.round(DOTS * shown / (float) mHeight));
                // Puts the ring to the left of the hint, which is centred at cx plus one ring
                // radius, so the ring and text sit side by side around the centre.
                drawRing(c, cx - textWidthHalf(hint()) - mRingRadius * 2, cy, dots, 0f);
                drawText(c, hint(), cx + mRingRadius, cy);
                // No redraw loop is needed, because every pull step changes the list's padding and
                // invalidates it.
                return false;
            }
            case STATE_LOADING: {
                float turn = (SystemClock.uptimeMillis() % TURN) / (float) TURN * 360f;
                drawRing(c, cx, cy, DOTS, turn);
                return true;
            }
            case STATE_SUCCESS:
            case STATE_FAIL: {
                // A null message falls back to a fixed text for success or failure.
                String text = mMsg != null ? mMsg : (mState == STATE_SUCCESS ? "刷新成功" : "刷新失败");
                drawText(c, text, cx, cy);
                return false;
            }
            default:
                return false;
        }
    }

    private String hint() {
        return mState == STATE_RELEASE ? "松开刷新" : "下拉刷新";
    }

    private float textWidthHalf(String text) {
        return mTextPaint.measureText(text) / 2f;
    }

    private void drawText(Canvas c, String text, float cx, float cy) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // ascent is negative, so subtracting the mean of ascent and descent puts the text's
        // vertical centre on cy.
        c.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }

    private void drawRing(Canvas c, float cx, float cy, int dots, float rotation) {
        int alpha = mCirclePaint.getAlpha();
        for (int i = 0; i < dots; i++) {
            // The -90 degree shift starts dot 0 at the top, and the following dots run clockwise.
            double angle = Math.toRadians(rotation + i * 360f / DOTS - 90);
            // A still ring (rotation 0, as while pulling) is fully opaque; a turning ring fades
            // from 80 to 233 along its dots.
            mCirclePaint.setAlpha(rotation == 0f ? 255 : 80 + 175 * i / DOTS);
            c.drawCircle(cx + (float) (mRingRadius * Math.cos(angle)), cy + (float) (mRingRadius * Math.sin(angle)), mDotRadius, mCirclePaint);
        }
        // Restores the alpha the paint had before the loop.
        mCirclePaint.setAlpha(alpha);
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public int getState() {
        return mState;
    }

    /**
     * Used when the header cannot be seen: the result text is shown as a toast.
     */
    @Override
    public void toastResultInOtherWay(Context context, int height) {
        // Only a non-empty stored message is shown, so a null or empty result produces no toast.
        if (!TextUtils.isEmpty(mMsg)) {
            Toast.makeText(context, mMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
