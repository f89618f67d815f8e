/*
 * Draws one month as a header row of weekday labels above a grid of seven columns and six rows of
 * days. mShown always points at the 1st of the displayed month, which fixes the column of day 1
 * and the month length. The same cell arithmetic places days in onDraw and maps a tap back to a
 * day in dayAt, so the two must change together. A tap selects and circles the day; changing month
 * clears the selection.
 */
package com.evvezo.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/**
 * Month calendar: a row of weekday names over six rows of days, starting at the current month.
 * nextPage()/prePage() show the next/previous month; tapping a day reports its day of month.
 */
public class DateView extends View {

    /**
     * Labels run Sunday first, matching the columns from firstColumn.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Six rows hold any month: the last cell is at most 6 + 31 - 1 = 36, below 42.
     */
    private static final int ROWS = 6;

    public interface OnClickItemListener {
        void onClickItem(int day);
    }

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Calendar mShown = Calendar.getInstance();
    private final Calendar mToday = Calendar.getInstance();
    private OnClickItemListener mListener;
    /**
     * -1 means no day selected; it is compared with day numbers in onDraw.
     */
    private int mSelectedDay = -1;
    private float mDownX;
    private float mDownY;

    public DateView(Context context) {
        this(context, null);
    }

    public DateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pinning the day to the 1st gives firstColumn the weekday of the month's start, and makes
        // month steps in nextPage/prePage land on the 1st of each month.
        mShown.set(Calendar.DAY_OF_MONTH, 1);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        mCirclePaint.setColor(Color.parseColor("#0cb3ff"));
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public void nextPage() {
        mShown.add(Calendar.MONTH, 1);
        mSelectedDay = -1;
        invalidate();
    }

    public void prePage() {
        mShown.add(Calendar.MONTH, -1);
        mSelectedDay = -1;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || width == 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        // Rows are 0.8 of a column's width, with one extra row for the header: a width of 700
        // gives 100 px columns and a height of 80 * 7 = 560.
        int height = resolveSize((int) (width / 7f * 0.8f * (ROWS + 1)), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float cellWidth() {
        return getWidth() / 7f;
    }

    private float cellHeight() {
        return getHeight() / (float) (ROWS + 1);
    }

    /** Column of the first day of the shown month, 0 = Sunday. */
    private int firstColumn() {
        // Calendar.SUNDAY is 1, so this yields 0 for Sunday through 6 for Saturday.
        return mShown.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int daysInMonth() {
        return mShown.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cw = cellWidth();
        float ch = cellHeight();
        // Subtracting half of ascent plus descent from a centre y gives the baseline that centres
        // the text vertically.
        float textOffset = (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        mTextPaint.setColor(Color.parseColor("#999999"));
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cw * i + cw / 2, ch / 2 - textOffset, mTextPaint);
        }
        boolean thisMonth = mShown.get(Calendar.YEAR) == mToday.get(Calendar.YEAR)
                && mShown.get(Calendar.MONTH) == mToday.get(Calendar.MONTH);
        int first = firstColumn();
        int days = daysInMonth();
        for (int day = 1; day <= days; day++) {
            // For example, a month starting on Wednesday has first = 3, so day 10 is cell 12:
            // column 12 % 7 = 5, and grid row 12 / 7 + 1 = 2 after the header.
            int cell = first + day - 1;
            float cx = cw * (cell % 7) + cw / 2;
            float cy = ch * (cell / 7 + 1) + ch / 2;
            // The selected day's circle takes precedence over the today colour.
            if (day == mSelectedDay) {
                canvas.drawCircle(cx, cy, Math.min(cw, ch) * 0.4f, mCirclePaint);
                mTextPaint.setColor(Color.WHITE);
            } else if (thisMonth && day == mToday.get(Calendar.DAY_OF_MONTH)) {
                mTextPaint.setColor(Color.parseColor("#0cb3ff"));
            } else {
                mTextPaint.setColor(Color.parseColor("#333333"));
            }
            canvas.drawText(String.valueOf(day), cx, cy - textOffset, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // Claiming the down event is needed to receive the matching up event.
                return true;
            case MotionEvent.ACTION_UP:
                // A finger that moved less than half a cell in each direction counts as a tap; a
                // larger move is ignored.
                float slop = cellWidth() / 2;
                if (Math.abs(event.getX() - mDownX) < slop && Math.abs(event.getY() - mDownY) < slop) {
                    int day = dayAt(event.getX(), event.getY());
                    if (day > 0) {
                        mSelectedDay = day;
                        invalidate();
                        performClick();
                        if (mListener != null) {
                            mListener.onClickItem(day);
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private int dayAt(float x, float y) {
        // Subtracting one skips the header row, which yields -1 and is rejected below.
        int row = (int) (y / cellHeight()) - 1;
        int column = (int) (x / cellWidth());
        if (row < 0 || row >= ROWS || column < 0 || column > 6) {
            return -1;
        }
        // This reverses the cell arithmetic of onDraw: with first = 3, row 1 and column 5 give 7 +
        // 5 - 3 + 1 = 10. Blank cells before day 1 or after the month's end give -1.
        int day = row * 7 + column - firstColumn() + 1;
        return day >= 1 && day <= daysInMonth() ? day : -1;
    }
}
