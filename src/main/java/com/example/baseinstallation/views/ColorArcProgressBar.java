/*
 * onSizeChanged derives the stroke width, arc rectangle, gradient shader and text sizes from the
 * smaller side of the content area. onDraw draws the grey track, the gradient arc over mShownSweep
 * degrees, and the value with the unit below it. setCurValues maps a value to a sweep and animates
 * mShownSweep from where it is, redrawing on each frame. setCurrent_value_color changes only the
 * text colour.
 */
package com.example.baseinstallation.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

/**
 * Arc gauge of a body temperature: a 270 degree track from MIN_VALUE to MAX_VALUE, a coloured arc
 * up to the current value (animated) and the value in the middle. 0 means "not measured" and shows
 * "--".
 */
public class ColorArcProgressBar extends View {

    private static final float MIN_VALUE = 34f;
    private static final float MAX_VALUE = 42f;
    /**
     * Canvas angles run clockwise from three o'clock. 135 is lower left, and a 270 degree sweep
     * ends at 45, lower right, which leaves the gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private final int[] mColors = {0xFF03BCFF, 0xFF07DD8F, 0xFFFFD36D, 0xFFFF4564};

    private float mCurValue;
    private float mShownSweep;
    private ValueAnimator mAnimator;

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mTrackPaint.setColor(0xFFDAE4EB);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setColor(0xFFB3BBC4);
        mValuePaint.setFakeBoldText(true);
        mUnitPaint.setTextAlign(Paint.Align.CENTER);
        mUnitPaint.setColor(0xFF959595);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default is a 160dp square. resolveSize lets an exact spec, or a smaller at-most
        // spec, win.
        int size = Math.round(dp(160));
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float stroke = size / 14f;
        mTrackPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeWidth(stroke);
        float cx = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2f;
        // The stroke is centred on the path, so a full stroke is taken off the radius to keep it
        // inside. At size 280 the stroke is 20 and r is 120, so the outer edge sits at 130 of the
        // 140 available.
        float r = size / 2f - stroke;
        mArcRect.set(cx - r, cy - r, cx + r, cy + r);
        SweepGradient gradient = new SweepGradient(cx, cy, mColors, new float[]{0f, 0.3f, 0.55f, 0.75f});
        Matrix matrix = new Matrix();
        // The gradient starts at 0 degrees. Rotating it to 125 puts its first colour 10 degrees
        // before the arc's start, so the round start cap lies in that colour and not across the
        // seam where the last colour meets the first. The last colour is reached at 125 + 0.75 ×
        // 360 = 395, i.e. 35 degrees, just before the arc ends.
        matrix.setRotate(START_ANGLE - 10f, cx, cy);
        gradient.setLocalMatrix(matrix);
        mProgressPaint.setShader(gradient);
        mValuePaint.setTextSize(size / 5f);
        mUnitPaint.setTextSize(size / 12f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE, false, mTrackPaint);
        // Skipping a zero sweep means no coloured cap shows for an empty or "not measured" value.
        if (mShownSweep > 0) {
            canvas.drawArc(mArcRect, START_ANGLE, mShownSweep, false, mProgressPaint);
        }
        float cx = mArcRect.centerX();
        float cy = mArcRect.centerY();
        // Locale.US keeps a '.' decimal point whatever the device locale. A value of 0 or less
        // shows "--".
        String text = mCurValue <= 0 ? "--" : String.format(Locale.US, "%.1f", mCurValue);
        // Shifting the baseline down by a third of the text size roughly centres the digits
        // vertically.
        canvas.drawText(text, cx, cy + mValuePaint.getTextSize() / 3f, mValuePaint);
        canvas.drawText("℃", cx, cy + mValuePaint.getTextSize() / 3f + mUnitPaint.getTextSize() * 1.6f, mUnitPaint);
    }

    /**
     * Sets the value and animates the arc to it.
     */
    public void setCurValues(float value) {
        mCurValue = value;
        // The value is clamped to 34–42 and then scaled: 38 gives (38 − 34) / 8 = 0.5, a 135
        // degree arc; 45 clamps to 42, the full 270; 30 clamps to 34, which gives 0.
        float fraction = (Math.max(MIN_VALUE, Math.min(MAX_VALUE, value)) - MIN_VALUE) / (MAX_VALUE - MIN_VALUE);
        float target = value <= 0 ? 0 : fraction * SWEEP_ANGLE;
        // Cancelling stops the old animation from overwriting mShownSweep. The new one starts from
        // wherever the old one left it.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mShownSweep, target);
        mAnimator.setDuration(800);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mShownSweep = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    /**
     * Colour of the value text (normal, high, low, not measured).
     */
    public void setCurrent_value_color(int color) {
        // A colour of 0 becomes grey.
        mValuePaint.setColor(color == 0 ? Color.GRAY : color);
        invalidate();
    }
}
