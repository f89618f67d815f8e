/*
 * Draws a fixed area chart from the built-in day array, filled in translucent yellow between x 50
 * and 1030. White vertical separators divide it into columns 140 px apart. A red polygon then
 * highlights the column at index count, shaped to the midpoints between it and its neighbours.
 * mHandler redraws the view on any message. setXItem stores an array that drawing does not read.
 */
package com.evvezo.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class myView extends View {
    private int x = 50;
    private int y = 720;

    private int distance = 140;
    /**
     * Seven values, one per column, each mapped to y = value*75+100, so 8 gives 700 and 2 gives
     * 250.
     */
    private int[] day = {8, 7, 6, 2, 5, 6, 2};
    private int heigth = 1000;
    /**
     * Index of the highlighted column; it must stay within 0 to 6 for the day lookups.
     */
    private int count = 4;

    public myView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        path.lineTo(50, 1000);
        path.lineTo(50, day[0] * 75 + 100);
        path.lineTo(120, day[0] * 75 + 100);
        // After the first top, each day steps 140 px right, giving x 260, 400 … 960 for days 1 to
        // 6; the last top is carried flat to x 1030.
        int weigth = 120;
        for (int i = 1; i < day.length; i++) {
            weigth += 140;
            path.lineTo(weigth, day[i] * 75 + 100);
        }
        path.lineTo(1030, day[6] * 75 + 100);
        path.lineTo(1030, 1000);
        path.lineTo(50, 1000);

        path.close();
        Paint paint1 = new Paint();
        paint1.setAntiAlias(true); // 设置画笔的锯齿效果
        paint1.setARGB(200, 255, 215, 5);
        canvas.drawPath(path, paint1);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setStrokeWidth(4);


        // Separators run from y 1000 up to 200: the first at x 188, the rest at 140i+50 for i 2 to
        // 6, that is 330 to 890.
        canvas.drawLine(188, heigth, 188, 200, paint);
        for (int i = 2; i < 7; i++) {
            canvas.drawLine(140 * i + 50, heigth, 140 * i + 50, 200, paint);
        }

        Log.e("TGA", count + "");


        // highlighted segment for the selected day
        Path pathTop = new Path();

        // The first and last columns get their own branches because day[count-1] or day[count+1]
        // would fall outside the array.
        if (count == 0) {
            pathTop.lineTo(x, 1000);
            pathTop.lineTo(x, day[count] * 75 + 100);
            pathTop.lineTo(x + 69, day[count] * 75 + 100);
            // Midpoints use integer division: day[0]=8 and day[1]=7 give 7, so y = 7*75+100+36 =
            // 661.
            pathTop.lineTo(x + 138, ((day[count] + day[count + 1]) / 2) * 75 + 100 + 36);
            pathTop.lineTo(x + 138, 1000);
            pathTop.lineTo(x, 1000);
        } else if (count == 6) {
            pathTop.lineTo(892, 1000);
            pathTop.lineTo(892, ((day[count - 1] + day[count]) / 2) * 75 + 100);
            pathTop.lineTo(892 + 69, day[count] * 75 + 100);
            pathTop.lineTo(892 + 138, ((day[count] + day[count]) / 2) * 75 + 100);
            pathTop.lineTo(892 + 138, 1000);
            pathTop.lineTo(892, 1000);

        } else {
            // Middle columns span x count*140+50 to count*140+190. With count 4: the left edge is
            // 610 at y (2+5)/2=3 → 361, the peak is x 680, y 473, and the right edge is 750 at y
            // (5+6)/2=5 → 511.
            pathTop.lineTo(count * 2 * 70 + 50, 1000);
            if (count == 3) {
                pathTop.lineTo(count * 2 * 70 + 50, ((day[count - 1] + day[count]) / 2) * 75 + 100);
            } else {
                pathTop.lineTo(count * 2 * 70 + 50, ((day[count - 1] + day[count]) / 2) * 75 + 100 + 36);
            }

            pathTop.lineTo((count * 2 + 1) * 70 + 50, day[count] * 75 + 100 - 2);

            if (count == 2 || count == 5) {
                pathTop.lineTo((count * 2 + 2) * 70 + 50, ((day[count] + day[count + 1]) / 2) * 75 + 100);
            } else {
                pathTop.lineTo((count * 2 + 2) * 70 + 50, ((day[count] + day[count + 1]) / 2) * 75 + 100 + 36);
            }

            pathTop.lineTo((count * 2 + 2) * 70 + 50, 1000);
            pathTop.lineTo(count * 2 * 70 + 50, 1000);
        }
        pathTop.close();
        Paint topPaint = new Paint();
        topPaint.setAntiAlias(true);
        topPaint.setColor(Color.parseColor("#dc4935"));
        canvas.drawPath(pathTop, topPaint);
    }

    private int[] mXAxis = new int[]{};

    public void setXItem(int[] element) {
        mXAxis = element;
    }

    private static final int SUCCEED_CLICK = 0x0000;
    /**
     * The no-argument Handler binds to the looper of the thread creating the view, so invalidate
     * runs on that thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            invalidate();
        }

    };
}
