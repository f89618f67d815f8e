/*
 * Draws a line chart of integer values against a y axis whose range and tick step are worked out
 * from the data on each draw. The step starts at the data factor and doubles until fewer than
 * eight steps cover the range; the axis bounds are rounded outward to multiples of it and always
 * include zero. Grid lines with their numbers span the plot and labels sit under each point; the
 * path is stroked first and the dots are filled over it with the same paint, whose style is
 * switched between the two passes. The setters only store and invalidate.
 */
package com.evvezo.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Line chart of the health K value: a y axis in steps of the data factor, x labels (dates) under
 * the points, and the axis titles.
 */
public class LineKValueView extends View {

    /**
     * The range divided by the step must come out below this value.
     */
    private static final int MAX_TICKS = 8;

    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mDensity;
    /**
     * The caller's array is kept by reference, so later changes to it show on the next draw.
     */
    private int[] mData = new int[0];
    private String[] mLables = new String[0];
    private String mXTitle = "";
    private String mYTitle = "";
    private int mDataFactor = 10;

    public LineKValueView(Context context) {
        this(context, null);
    }

    public LineKValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineKValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mAxisPaint.setColor(Color.parseColor("#dddddd"));
        mAxisPaint.setStrokeWidth(mDensity);
        mLinePaint.setColor(Color.parseColor("#0cb3ff"));
        mLinePaint.setStrokeWidth(2 * mDensity);
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(int[] data) {
        mData = data == null ? new int[0] : data;
        invalidate();
    }

    public void setLables(String[] lables) {
        mLables = lables == null ? new String[0] : lables;
        invalidate();
    }

    public void setxTitle(String xTitle) {
        mXTitle = xTitle == null ? "" : xTitle;
        invalidate();
    }

    public void setyTitle(String yTitle) {
        mYTitle = yTitle == null ? "" : yTitle;
        invalidate();
    }

    /** The y-axis step. */
    public void setDataFactor(int dataFactor) {
        mDataFactor = dataFactor > 0 ? dataFactor : 1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textHeight = mTextPaint.getFontSpacing();
        // The left margin fits five digits plus 4 dp, and the tick numbers are right-aligned
        // against it.
        float left = mTextPaint.measureText("00000") + 4 * mDensity;
        float right = getWidth() - 12 * mDensity;
        float top = textHeight * 1.5f;
        float bottom = getHeight() - textHeight * 2f;
        // If the view is too small for the margins, nothing is drawn.
        if (right <= left || bottom <= top) {
            return;
        }
        // Starting both at 0 keeps zero on the axis; all-positive data gives an axis from 0 up.
        int max = 0;
        int min = 0;
        for (int value : mData) {
            max = Math.max(max, value);
            min = Math.min(min, value);
        }
        int step = mDataFactor;
        // Example: factor 10 and data 0..250 give 25 steps, then 12 at step 20, then 6 at step 40,
        // so the step is 40.
        while ((max - min) / step >= MAX_TICKS) {
            step *= 2;
        }
        // Rounds a negative minimum down to a multiple of the step: min -30 with step 40 gives
        // -((30 + 39) / 40) * 40 = -40.
        int axisMin = min >= 0 ? 0 : -((-min + step - 1) / step) * step;
        // Rounds the maximum up: 250 with step 40 gives (289 / 40) * 40 = 280.
        int axisMax = ((max + step - 1) / step) * step;
        // All-zero or empty data would give a span of 0; adding one step keeps the divisions below
        // from dividing by zero.
        if (axisMax == axisMin) {
            axisMax = axisMin + step;
        }

        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        // With 0..280 and step 40 this draws eight grid lines, 0, 40, ... 280.
        for (int tick = axisMin; tick <= axisMax; tick += step) {
            // Linear mapping: axisMin sits on the bottom line and axisMax on the top line.
            float y = bottom - (bottom - top) * (tick - axisMin) / (axisMax - axisMin);
            canvas.drawLine(left, y, right, y, mAxisPaint);
            // Moving the baseline down by a third of a line roughly centres the number on its grid
            // line.
            canvas.drawText(String.valueOf(tick), left - 4 * mDensity, y + textHeight / 3, mTextPaint);
        }
        // The y title is right-aligned to the top of the number column; the x title is
        // right-aligned at the right end, below the labels.
        canvas.drawText(mYTitle, left - 4 * mDensity, textHeight, mTextPaint);
        canvas.drawText(mXTitle, right, getHeight() - textHeight * 0.2f, mTextPaint);

        int n = mData.length;
        if (n == 0) {
            return;
        }
        // Several points are spread evenly with an 8 dp inset at each end; a single point is
        // centred.
        float stepX = n > 1 ? (right - left - 16 * mDensity) / (n - 1) : 0;
        float startX = n > 1 ? left + 8 * mDensity : (left + right) / 2;
        mPath.reset();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            float x = startX + stepX * i;
            float y = bottom - (bottom - top) * (mData[i] - axisMin) / (axisMax - axisMin);
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
            if (i < mLables.length && mLables[i] != null) {
                canvas.drawText(mLables[i], x, bottom + textHeight * 1.2f, mTextPaint);
            }
        }
        // The stroke pass comes first, so the filled dots cover the line's joints.
        mLinePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(mPath, mLinePaint);
        mLinePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < n; i++) {
            float x = startX + stepX * i;
            float y = bottom - (bottom - top) * (mData[i] - axisMin) / (axisMax - axisMin);
            canvas.drawCircle(x, y, 3 * mDensity, mLinePaint);
        }
    }
}
