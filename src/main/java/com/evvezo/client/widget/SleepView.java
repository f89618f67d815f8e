/*
 * Draws a bar chart of sleep hours, one filled bar per DayBean for up to seven days, and shows a
 * popup when a bar is tapped. steData must run first: onDraw draws nothing and taps do nothing
 * until the lists are set. Each bar's top is SleepHour*base and its bottom is the height field.
 * The tap test uses the same horizontal spans as the drawing. On a tap, the previous popup held in
 * last is dismissed and a new one is shown with a label derived from the sleep hour. The tapped
 * index is then stored in currunt.
 */
package com.evvezo.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evvezo.client.R;
import com.evvezo.client.bean.CheckBean;
import com.evvezo.client.bean.DayBean;

import java.util.List;

public class SleepView extends View {
    /**
     * Default geometry in pixels: width is the x of bar 0's left edge, height is the y of every
     * bar's bottom, distance is half a bar's width and base turns a sleep hour into the y of a
     * bar's top. initParams overwrites width and height.
     */
    private int height = 700;
    private int width = 50;
    private int distance = 64;
    private int base = 29;
    private int zoom = 15;
    /**
     * Vertical pixels per hour of difference, used by difference.
     */
    private int scale = 60;
    private float mDensity;
    private List<DayBean> mList;
    private List<CheckBean> mBeanList;
    private int mWidth;
    private int mHeight;
    private Context context;
    /**
     * Popup from the latest tap, kept so the next tap can dismiss it before opening another.
     */
    private BubblePopupWindow last;
    private int currunt = 6;
    public float padding = 30.0f;
    public float xScale;
    public float xLength;
    public float YPoint = 220.0f;
    public float YLength = 200.0f;

    public SleepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are taken as given, whatever the mode, so the view takes exactly the size
        // the parent offers.
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.setMeasuredDimension(parentWidth, parentHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // One path serves every bar and is never reset, so each drawPath call redraws all bars
        // added so far.
        Path path = new Path();
        Paint linePaint = new Paint();
        linePaint.setStrokeWidth(8);
        linePaint.setColor(Color.parseColor("#f4e423"));

        Paint lineFill = new Paint();
        lineFill.setAntiAlias(true);
        lineFill.setColor(Color.parseColor("#83f360"));

        Paint itemFill = new Paint();
        itemFill.setStrokeWidth(8);
        itemFill.setAntiAlias(true);
        itemFill.setColor(Color.WHITE);
        itemFill.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        itemFill.setTextSize(50);
        itemFill.setTextAlign(Paint.Align.CENTER);
        itemFill.setTextScaleX(1);
        super.onDraw(canvas);
        // mBeanList is only checked for null here; the bars come from mList alone.
        if (mBeanList != null && mList != null) {
            // one bar per day, its top at the day's sleep hour
            for (int i = 0; i < 7 && i < mList.size(); i++) {
                // Bar i spans x from width+142i to width+142i+128. With width 50 and distance 64,
                // bar 0 covers 50–178 and bar 1 covers 192–320, leaving a 14 px gap. The top sits
                // at SleepHour*base and the bottom at height 700. At most seven bars are drawn,
                // one per entry of mList.
                path.lineTo(width + 2 * i * distance + 14 * i, height);
                path.lineTo(width + 2 * i * distance + 14 * i, mList.get(i).SleepHour * base);
                path.lineTo(width + 2 * (i + 1) * distance + 14 * i, mList.get(i).SleepHour * base);
                path.lineTo(width + 2 * (i + 1) * distance + 14 * i, height);
                path.lineTo(width + 2 * i * distance + 14 * i, height);
                path.close();
                canvas.drawPath(path, lineFill);
            }
            for (int i = 0; i < 7; i++) {
            }
        }
    }

    /**
     * Gives half the vertical step between day i and a neighbour: type 0 compares with day i-1
     * (needs i >= 1), any other type with day i+1 (needs i+1 < size). The two roots reduce to
     * scale*temp/2. With distance 64 and a 2-hour step, hypotenuse is sqrt(130²+120²) ≈ 176.9 and
     * the result is sqrt(88.5²−65²) = 60.
     */
    private float difference(int i, int type) {

        int temp;
        if (type == 0) {
            temp = Math.abs(mList.get(i - 1).SleepHour - mList.get(i).SleepHour);
        } else {
            temp = Math.abs(mList.get(i + 1).SleepHour - mList.get(i).SleepHour);
        }
        double hypotenuse = Math.sqrt(Math.pow((distance + 1) * 2, 2) + Math.pow(scale * temp, 2));
        double right = Math.sqrt(Math.pow(hypotenuse / 2, 2) - Math.pow((distance + 1), 2));
        return (float) right;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are truncated to whole pixels for the hit test.
        int x = (int) event.getX();
        int y = (int) event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (mList == null) {
                    break;
                }
                // Each bar spans width+142i to width+142i+128 with open bounds, so the spans never
                // overlap and one tap opens at most one popup.
                for (int i = 0; i < mList.size(); i++) {
                    Log.e("TGA", x + ">>" + y);
                    // The horizontal bounds match the drawn bars. Vertically, the tap must lie
                    // between SleepHour*base and 1050.
                    if (x > width + i * 2 * distance + 14 * i && x < width + (i + 1) * 2 * distance + 14 * i && y < 1050 && y > mList.get(i).SleepHour * base) {
                        Log.e("TGAif", width + i * 2 * distance + ">>" + (width + (i + 1) * 2 * distance));
                        View view = inflate(context, R.layout.layout_popup_view, null);
                        // The old popup is closed first so only one is on screen.
                        if (last != null && last.isShowing()) {
                            last.dismiss();
                        }
                        // The popup receives the bar index and SleepHour*28 as its placement
                        // arguments.
                        BubblePopupWindow rihtTopWindow = new BubblePopupWindow(context, i, mList.get(i).SleepHour * 28);
                        last = rihtTopWindow;
                        TextView tv = (TextView) view.findViewById(R.id.tvContent);
                        rihtTopWindow.setBubbleView(view);
                        // The label is 24 minus the sleep hour plus the 时 suffix; a SleepHour of 8
                        // gives "16时".
                        tv.setText((24 - mList.get(i).SleepHour) + "时");
                        rihtTopWindow.setTouchable(false);
                        rihtTopWindow.show(this, Gravity.TOP);
                        invalidate();
                        currunt = i;
                    }
                }
                break;
        }
        // Returning true for every event claims the whole gesture, so this view keeps receiving
        // the move and up events as well.
        return true;
    }

    /**
     * Stores both lists and the context by reference. The context is later used to inflate popups
     * and by initParams.
     */
    public void steData(Context context, List<DayBean> list, List<CheckBean> beanList) {
        mList = list;
        mBeanList = beanList;
        this.context = context;
    }

    /**
     * Only meaningful after measuring; before that, the measured sizes are zero. Needs context
     * from steData.
     */
    private void initParams() {
        mDensity = context.getResources().getDisplayMetrics().density;
        width = getMeasuredWidth();
        height = this.getMeasuredHeight();

    }
}
