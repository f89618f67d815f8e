/*
 * Draws a row of filled columns, one per DayBean, with each column's top at day times scale pixels
 * from the view's top. Tapping a column shows a bubble popup with a cup count and highlights that
 * column. setDay must supply the list before the first draw or touch, because onDraw and
 * onTouchEvent read it without a null check. onDraw uses difference to bend each column's top
 * toward its neighbours. onTouchEvent stores the tapped index in currunt and calls invalidate, so
 * onDraw repaints that column yellow.
 */
package com.evvezo.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evvezo.client.R;
import com.evvezo.client.bean.DayBean;

import java.util.List;

public class MyDrinkingLineView extends View {


    /**
     * Bottom edge of every column in view pixels; a tap at or below this y hits no column.
     */
    private int height = 700;
    private int width = 50;
    /**
     * Half a column's width: each column spans 2 * distance = 138px and columns start 142px apart,
     * leaving a 4px gap, e.g. index 1 covers x 192 to 330.
     */
    private int distance = 69;
    private int startRawX;
    private int startRawY;
    private onViewClick mViewClick;
    private List<DayBean> array;
    private Context context;
    /**
     * Pixels per day unit, so a day of 30 puts the column top at y 199.8; a larger day gives a
     * shorter column.
     */
    private float scale = 6.66f;

    private OnClickListener mListener;

    public MyDrinkingLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Index drawn in yellow; it starts at 6, so nothing is highlighted before a tap if the list
     * has fewer than seven entries.
     */
    private int currunt = 6;

    private BubblePopupWindow last;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < array.size(); i++) {
            float tmp = array.get(i).day * scale;
            Path path = new Path();
            path.lineTo(width + distance * i * 2 + i * 4, height);
            if (i == 0) {
                path.lineTo(width, tmp);
                path.lineTo(width + distance, tmp);
            } else {
                // The left edge moves by half the height gap to the previous entry, toward that
                // entry's top, so the two columns reach the same y across the gap between them.
                float x = difference(i, 0);
                if (array.get(i - 1).day > array.get(i).day) {
                    path.lineTo(width + distance * i * 2 + i * 4, tmp + x);//当前点的x和y
                } else {
                    path.lineTo(width + distance * i * 2 + i * 4, tmp - x);//当前点的x和y
                }
            }
            // Peak of the top edge at the column's centre, at this entry's own height.
            path.lineTo(width + distance * (i * 2 + 1) + i * 4, tmp);
            // Only the last index ends flat. Every other index reads the next entry.
            if (i == array.size() - 1) {
                path.lineTo(width + distance * (i * 2 + 2) + i * 4, tmp);
            } else {
                float x = difference(i, 1);
                if (array.get(i + 1).day > array.get(i).day) {
                    path.lineTo(width + distance * (i * 2 + 2) + i * 4, tmp + x);
                } else {
                    path.lineTo(width + distance * (i * 2 + 2) + i * 4, tmp - x);
                }
            }

            path.lineTo(width + distance * (i * 2 + 2) + i * 4, height);
            path.lineTo(width + distance * i * 2 + i * 4, height);
            path.close();
            Paint mField = new Paint();
            mField.setAntiAlias(true);
            if (i == currunt) {
                mField.setColor(Color.YELLOW);
            } else {
                mField.setColor(Color.parseColor("#83f460"));
            }
            canvas.drawPath(path, mField);
        }
    }

    /**
     * Returns half the pixel gap tem between entry i and its neighbour (previous for type 0, next
     * otherwise), because hypotenuse^2 / 4 - (distance + 1)^2 reduces to tem^2 / 4; e.g. tem 40
     * gives hypotenuse 145.6 and right 20. The int cast drops the fraction of the gap first.
     */
    private float difference(int i, int type) {
        int tem;
        if (type == 0) {
            tem = (int) Math.abs(array.get(i - 1).day * scale - array.get(i).day * scale);
        } else {
            tem = (int) Math.abs(array.get(i + 1).day * scale - array.get(i).day * scale);
        }
        double hypotenuse = Math.sqrt(Math.pow((distance + 1) * 2, 2) + Math.pow(tem, 2));
        double right = Math.sqrt(Math.pow(hypotenuse / 2, 2) - Math.pow(distance + 1, 2));
        return (float) right;
    }

    public void setDay(Context context, List<DayBean> xItem) {
        this.array = xItem;
        this.context = context;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean iscica = true;
        int x = (int) event.getX();//对于该组件而言的x
        int y = (int) event.getY();
        final int rawX = (int) event.getRawX();//对于整个屏幕而来的
        final int rawY = (int) event.getRawY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                for (int i = 0; i < array.size(); i++) {
                    // The hit test uses view-local coordinates and the same column bounds as
                    // drawing, including the 4px per-index step.
                    if (x > width + distance * i * 2 + i * 4 && x < width + distance * (i * 2 + 2) + i * 4 && y < height && y > array.get(i).day * scale) {
                        Log.e("TGA", rawX + ">>" + rawY);
                        final View v = inflate(context, R.layout.layout_popup_view, null);
                        // Only one bubble is kept: the previous one is dismissed before the new
                        // one replaces it in last.
                        if (last != null) {
                            if (last.isShowing()) last.dismiss();
                        }
                        // The popup gets the column index and the column's top y, truncated to
                        // int.
                        BubblePopupWindow rihtTopWindow = new BubblePopupWindow(context, i, (int) (array.get(i).day * scale));
                        last = rihtTopWindow;
                        TextView tv = (TextView) v.findViewById(R.id.tvContent);
                        rihtTopWindow.setBubbleView(v);
                        // The label is 100 minus the day value, followed by the unit character.
                        tv.setText((100-array.get(i).day) + "杯");
                        rihtTopWindow.setTouchable(false);
                        rihtTopWindow.show(this, Gravity.TOP);
                        Log.e("TGA", i + "");
                        // invalidate only schedules a redraw, so currunt, set just below, already
                        // holds the new index when onDraw runs.
                        invalidate();
                        currunt = i;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:

                break;
            case MotionEvent.ACTION_UP:
                break;

        }
        // Always true, so the view consumes every event and keeps receiving the rest of the
        // gesture after ACTION_DOWN.
        return iscica;
    }

    public void setOnViewClick(onViewClick listener) {
        mViewClick = listener;
    }

    public interface onViewClick {
        public void onClick(float x, float y);
    }
}
