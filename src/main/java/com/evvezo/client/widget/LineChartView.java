package com.evvezo.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.evvezo.client.bean.success1.SuccessInfo344;

import java.util.ArrayList;
import java.util.List;

/**
 * Step line chart of the step details page, meant to sit in a HorizontalScrollView. Each day takes
 * one sixth of the screen width and day i is drawn at (i + 3) cells from the left, so at a scroll
 * of i cells day i is in the middle of the screen; the view is (days + 5) cells wide.
 * Under each point: the day label and the weekday; above it: the step count.
 */
public class LineChartView extends View {

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mDensity;
    private List<Object> mXItems = new ArrayList<>();
    private List<Object> mWeeks = new ArrayList<>();
    private List<Integer> mYItems = new ArrayList<>();
    private List<SuccessInfo344.ResultBean> mItemData = new ArrayList<>();
    private int mMaxYValue;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * mDensity);
        mLinePaint.setColor(Color.parseColor("#83f460"));
        mPointPaint.setColor(Color.parseColor("#83f460"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** Day labels and weekday names, one per day. */
    @SuppressWarnings("unchecked")
    public void setXItem(ArrayList xItem, ArrayList week) {
        mXItems = xItem == null ? new ArrayList<Object>() : new ArrayList<Object>(xItem);
        mWeeks = week == null ? new ArrayList<Object>() : new ArrayList<Object>(week);
        requestLayout();
        invalidate();
    }

    /** Step counts, one per day. */
    public void setYItem(ArrayList<Integer> yItem) {
        mYItems = yItem == null ? new ArrayList<Integer>() : yItem;
        requestLayout();
        invalidate();
    }

    /** The count drawn at the top of the chart. */
    public void setMaxYValue(int maxYValue) {
        mMaxYValue = maxYValue;
        invalidate();
    }

    /** The day records; their step counts are used where no y values were set. */
    public void setItemData(List<SuccessInfo344.ResultBean> itemData) {
        mItemData = itemData == null ? new ArrayList<SuccessInfo344.ResultBean>() : itemData;
        requestLayout();
        invalidate();
    }

    private int count() {
        return Math.max(mYItems.size(), mItemData.size());
    }

    private int valueAt(int i) {
        if (i < mYItems.size() && mYItems.get(i) != null) {
            return mYItems.get(i);
        }
        if (i < mItemData.size()) {
            return (int) mItemData.get(i).getStepCount();
        }
        return 0;
    }

    private float cellWidth() {
        return getResources().getDisplayMetrics().widthPixels / 6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) ((count() + 5) * cellWidth());
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || height == 0) {
            height = (int) (200 * mDensity);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = count();
        if (n == 0) {
            return;
        }
        float cell = cellWidth();
        float textHeight = mTextPaint.getFontSpacing();
        float bottom = getHeight() - textHeight * 2.5f;
        float top = textHeight * 2f;
        int max = mMaxYValue;
        for (int i = 0; i < n; i++) {
            max = Math.max(max, valueAt(i));
        }
        if (max <= 0) {
            max = 1;
        }
        mPath.reset();
        for (int i = 0; i < n; i++) {
            float x = (i + 3) * cell;
            float y = bottom - (bottom - top) * valueAt(i) / max;
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        canvas.drawPath(mPath, mLinePaint);
        for (int i = 0; i < n; i++) {
            float x = (i + 3) * cell;
            int value = valueAt(i);
            float y = bottom - (bottom - top) * value / max;
            canvas.drawCircle(x, y, 4 * mDensity, mPointPaint);
            mTextPaint.setColor(Color.parseColor("#333333"));
            canvas.drawText(String.valueOf(value), x, y - textHeight / 2, mTextPaint);
            mTextPaint.setColor(Color.parseColor("#999999"));
            if (i < mXItems.size()) {
                canvas.drawText(String.valueOf(mXItems.get(i)).trim(), x, getHeight() - textHeight * 1.3f, mTextPaint);
            }
            if (i < mWeeks.size()) {
                canvas.drawText(String.valueOf(mWeeks.get(i)), x, getHeight() - textHeight * 0.3f, mTextPaint);
            }
        }
    }
}
