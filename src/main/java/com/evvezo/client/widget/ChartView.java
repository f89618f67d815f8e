/*
 * Draws a line chart with one or two series on a View: numeric strings are scaled against a Y axis
 * whose top is rounded up from the data maximum, with five labelled grid lines. setDatas or the
 * first onDraw calls initParams, which derives the pixel layout from the measured size and the
 * screen density. onDraw then draws the axes and the lines, and rebuilds allpoint with one tap
 * column per X label. onTouchEvent hit-tests those columns to set the selection fields that the
 * next draw highlights. A Context must reach contex through setInitDatas or the four-argument
 * constructor before the first draw or setDatas, because initParams reads display metrics from it.
 */
package com.evvezo.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evvezo.client.bean.PointBean;

import java.util.ArrayList;
import java.util.List;

public class ChartView extends View {

    private Context contex;
    /**
     * Default labels; their count sets how many columns and points are laid out until setDatas
     * replaces them.
     */
    public String[] XLabel = {"1", "2", "3", "4", "5", "6", "7"};
    public String[] YLabel;
    public String[] yDatas;
    public String[] yDatas2;
    public float xLength, xScale, halfXLabel;
    public float padding = 30;
    public float YPoint = 220;

    public float YScale;
    public float eachYLabel;
    public float YLength = 200;
    private float xyExtra = 20;
    private float displacement = 5;
    private float textSize = 12;
    private float circleSize = 3;

    private Paint textPaint;
    private Paint linePaint, linePaint2;
    private Paint dataPaint;

    private String ColorBin = "#1DB66A";
    private String ColorBin2 = "#000000";

    private String XBin = "年份";
    private String YBin = "m/s";

    private Paint selectTextPaint;
    private Paint selectBkgPaint;
    private Paint selectCirclePaint;

    private List<PointBean> allpoint = new ArrayList<>();

    private int mWidth;
    private int mHeight;
    private float mDensity;

    private RectF rectF;
    private float selectX;
    private String selectData;
    /**
     * Selection state written by onTouchEvent; an empty or null selectData means nothing is
     * highlighted.
     */
    private String selectData1;
    /**
     * Number of Y grid lines and labels; the Y range is split evenly into this many steps.
     */
    private int yStepCount = 5;

    private boolean isInit = false;

    public ChartView(Context context) {
        super(context);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartView(Context context, String color, String xunit, String yunit) {
        super(context);
        contex = context;
        ColorBin = color;
        XBin = xunit;
        YBin = yunit;
    }

    /**
     * 设置初始化数据
     *
     * @param context
     * @param color   线的颜色
     * @param xunit
     * @param yunit
     */
    public void setInitDatas(Context context, String color, String xunit, String yunit) {
        contex = context;
        ColorBin = color;
        XBin = xunit;
        YBin = yunit;
    }

    public void setDatas(String[] xlabels, String[] yDatas, String[] yDatas2) {
        this.XLabel = xlabels;
        this.yDatas = yDatas;
        this.yDatas2 = yDatas2;
        initParams();
        invalidate();
    }

    /**
     * Single-series form; clearing yDatas2 makes both initParams and onDraw skip the second line.
     */
    public void setDatas(String[] xlabels, String[] yDatas) {
        this.XLabel = xlabels;
        this.yDatas = yDatas;
        this.yDatas2 = null;
        initParams();
        invalidate();
    }

    /**
     * Labels are truncated to int, so with yStep 8 and 5 steps they read 8, 16, 24, 32, 40, and a
     * fractional step such as 2.5 shows as 2, 5, 7, 10, 12.
     */
    private void initYLabels(float yStep, int stepCount) {
        YLabel = new String[stepCount];
        for (int i = 0; i < stepCount; i++) {
            YLabel[i] = String.valueOf((int) ((i + 1) * yStep));
        }
    }

    /**
     * Needs the view to be measured first, since every length comes from getMeasuredWidth and
     * getMeasuredHeight; before layout these are 0 and the lengths turn negative.
     */
    private void initParams() {
        mDensity = contex.getResources().getDisplayMetrics().density;
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        padding = mDensity * 30;
        xyExtra = 20 * mDensity;
        xLength = mWidth - padding * 2;
        // The X axis is split into one slot per label after reserving xyExtra for the arrow; point
        // i sits at the right edge of slot i.
        xScale = (xLength - xyExtra) / XLabel.length;
        halfXLabel = xScale * 2 / 3;
        YPoint = 30 * mDensity;
        YLength = mHeight - padding * 2;
        displacement = 5 * mDensity;
        YScale = (YLength - xyExtra) / yStepCount;
        float top = getMaxNumber(yDatas);
        // The second series counts as present only when its first entry is non-null; its values
        // are parsed one at a time so that an unparseable entry is skipped instead of aborting the
        // scan.
        if (yDatas2 != null && yDatas2[0] != null) {
            for (String v : yDatas2) {
                try {
                    top = Math.max(top, getMaxNumber(new String[]{v}));
                } catch (Exception e) {
                }
            }
        }
        // With top 40 and 5 steps, eachYLabel is 8, and YScale pixels on screen stand for 8 data
        // units.
        eachYLabel = top / yStepCount;
        initYLabels(eachYLabel, yStepCount);

        textSize = 12 * mDensity;
        circleSize = mDensity * 3;
    }

    // y坐标
    private float YCoord(String yData) {
        float y1 = -100f;
        try {
            float y0 = Float.parseFloat(yData);
            y1 = mHeight - padding - YScale * y0 / eachYLabel;
        } catch (Exception e) {
        }
        return y1;
    }

    private void initPaint() {
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#1DB66A"));
        textPaint.setTextSize(16);
        textPaint.setTextAlign(Paint.Align.CENTER);

        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor("#1DB66A"));

        linePaint2 = new Paint();
        linePaint2.setStyle(Paint.Style.STROKE);
        linePaint2.setAntiAlias(true);

        linePaint2.setStyle(Paint.Style.STROKE);
        linePaint2.setColor(Color.parseColor("#1DB66A"));

        dataPaint = new Paint();
        dataPaint.setStyle(Paint.Style.FILL);
        dataPaint.setAntiAlias(true);
        dataPaint.setColor(Color.parseColor(ColorBin));
        dataPaint.setTextSize(textSize);
        dataPaint.setStrokeWidth(2);

        selectTextPaint = new Paint();
        selectTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        selectTextPaint.setAntiAlias(true);
        selectTextPaint.setColor(Color.parseColor("#B732F3"));
        selectTextPaint.setTextSize(textSize);

        selectBkgPaint = new Paint();
        selectBkgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        selectBkgPaint.setAntiAlias(true);
        selectBkgPaint.setColor(Color.parseColor("#22E18488"));
        selectBkgPaint.setTextSize(textSize);

        selectCirclePaint = new Paint();
        selectCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        selectCirclePaint.setAntiAlias(true);
        selectCirclePaint.setColor(Color.parseColor("#B732F3"));
        selectCirclePaint.setTextSize(textSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Deferred to the first draw so that measured sizes exist; setDatas recomputes the layout
        // later, but the paints are built only once.
        if (!isInit) {
            initParams();
            initPaint();
            isInit = true;
        }
        // 选中区域背景
        if (!TextUtils.isEmpty(selectData)) {
            // The band starts xyExtra below the column top so it stays under the Y axis arrow.
            canvas.drawRect(rectF.left, rectF.top + xyExtra, rectF.right, rectF.bottom, selectBkgPaint);
        }
        // 箭头长度
        int arrowLen = 5;
        // 横坐标
        float hengPointY = mHeight - padding;
        canvas.drawLine(padding, hengPointY, padding + xLength, hengPointY,
                linePaint);
        canvas.drawLine(padding + xLength - arrowLen, hengPointY - arrowLen,
                padding + xLength, hengPointY, linePaint);
        canvas.drawLine(padding + xLength - arrowLen, hengPointY + arrowLen,
                padding + xLength, hengPointY, linePaint);
        // 横坐标单位
        float xoffset = mWidth - padding;
        // xoffset equals padding + xLength, so the X unit sits under the arrow tip.
        canvas.drawText(XBin, xoffset, hengPointY + displacement * 2, textPaint);
        // 横坐标数值
        for (int i = 0; i < XLabel.length; i++) {
            float xPosition = padding + ((i + 1) * xScale);
            canvas.drawLine(xPosition, hengPointY, xPosition, hengPointY
                    - displacement, linePaint);
            canvas.drawText(XLabel[i], xPosition, hengPointY + displacement * 2,
                    textPaint);
        }
        // 纵坐标
        float zongPointX = padding;
        canvas.drawLine(zongPointX, YPoint, zongPointX, mHeight - padding,
                linePaint);
        // 纵坐标箭头
        canvas.drawLine(zongPointX - arrowLen, padding + arrowLen, zongPointX, padding,
                linePaint);
        canvas.drawLine(zongPointX + arrowLen, padding + arrowLen, zongPointX, padding,
                linePaint);
        // 纵坐标单位
        canvas.drawText(YBin, zongPointX + 20, padding - displacement * 2, textPaint);
        // 纵坐标数值
        for (int i = 0; i < yStepCount; i++) {
            float yPosition = mHeight - padding - ((i + 1) * YScale);
            canvas.drawText(YLabel[i], zongPointX - displacement * 3, yPosition + 5,
                    textPaint);
            canvas.drawLine(padding, yPosition, padding + xLength, yPosition,
                    linePaint);
        }
        // 原点
        canvas.drawText("0", padding, hengPointY + displacement * 2, textPaint);
        // 数据折线
        allpoint.clear();
        for (int i = 0; i < XLabel.length; i++) {
            try {
                PointBean pointBean = new PointBean();
                // Column i covers the full plot height and the horizontal slot that ends at point
                // i, so a tap anywhere in the slot selects that point.
                pointBean.rectF = new RectF(padding + (i * xScale), mHeight - padding - YLength, padding + ((i + 1) * xScale), mHeight
                        - padding);
                // If yDatas is shorter than XLabel, this index throws before allpoint.add, so that
                // column gets no point and nothing is drawn for it.
                pointBean.dushu = yDatas[i];
                if (yDatas2 != null) {
                    if (yDatas2[0] != null)
                        pointBean.dushu1 = yDatas2[i];
                }
                // The selection text is anchored two thirds of a slot left of the point, then
                // shifted right by displacement in onDraw.
                pointBean.x = padding + ((i + 1) * xScale) - halfXLabel;
                allpoint.add(pointBean);
                // Reset each pass because the second series below switches the shared paint to
                // ColorBin2.
                dataPaint.setColor(Color.parseColor(ColorBin));
                // The first point has no predecessor, so only its dot is drawn; each later point
                // is joined to the previous one by a segment.
                if (i == 0) {
                    canvas.drawCircle(padding + ((i + 1) * xScale), YCoord(yDatas[i]),
                            circleSize, dataPaint);
                } else {
                    canvas.drawLine(padding + (i * xScale), YCoord(yDatas[(i - 1)]),
                            padding + ((i + 1) * xScale), YCoord(yDatas[i]), dataPaint);
                    canvas.drawCircle(padding + ((i + 1) * xScale), YCoord(yDatas[i]),
                            circleSize, dataPaint);
                }
                if (yDatas2 != null) {
                    if (yDatas2[0] != null) {
                        dataPaint.setColor(Color.parseColor(ColorBin2));
                        if (i == 0) {
                            canvas.drawCircle(padding + ((i + 1) * xScale), YCoord(yDatas2[i]),
                                    circleSize, dataPaint);
                        } else {
                            canvas.drawLine(padding + (i * xScale), YCoord(yDatas2[(i - 1)]),
                                    padding + ((i + 1) * xScale), YCoord(yDatas2[i]), dataPaint);
                            canvas.drawCircle(padding + ((i + 1) * xScale), YCoord(yDatas2[i]),
                                    circleSize, dataPaint);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        // 选中点
        if (!TextUtils.isEmpty(selectData)) {
            // The value text is placed just above where that value's point is plotted.
            canvas.drawText(selectData, selectX + displacement, YCoord(selectData)
                    - displacement, selectCirclePaint);
        }

        if (!TextUtils.isEmpty(selectData1)) {
            canvas.drawText(selectData1, selectX + displacement,
                    YCoord(selectData1) - displacement, selectCirclePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true below consumes ACTION_DOWN, which is what lets the view receive the
        // matching ACTION_UP.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                for (int i = 0; i < allpoint.size(); i++) {
                    PointBean pointBean = allpoint.get(i);
                    // Columns do not overlap, so at most one matches and sets the selection to
                    // that point's values.
                    if (pointBean.rectF.contains(event.getX(), event.getY())) {
                        PointBean tempPointBean = allpoint.get(i);
                        selectX = tempPointBean.x;
                        selectData = tempPointBean.dushu;
                        rectF = pointBean.rectF;
                        selectData1 = tempPointBean.dushu1;
                        postInvalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // The selection is cleared only when the finger lifts inside some column; lifting
                // outside every column leaves it shown.
                for (int i = 0; i < allpoint.size(); i++) {
                    PointBean pointBean = allpoint.get(i);
                    if (pointBean.rectF.contains(event.getX(), event.getY())) {
                        PointBean tempPointBean = allpoint.get(i);
                        selectX = 0;
                        selectData = "";
                        selectData1 = "";
                        postInvalidate();
                    }
                }
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the sizes offered by the parent as-is, whatever the measure mode.
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(widthSize,heightSize);
    }

    /**
     * Rounds the largest value up to the next multiple of 20 strictly above it: 37.5 gives 37 / 20
     * + 1 = 2, so 40; exactly 40 gives 60. Values at or below 0 never raise max, so an empty or
     * all-negative array yields 20. A non-numeric entry throws NumberFormatException from
     * Float.parseFloat.
     */
    public static float getMaxNumber(String[] distanceValues) {
        float max = 0;
        for (int i = 0; i < distanceValues.length; i++) {
            float value = Float.parseFloat(distanceValues[i]);
            if (value - max > 0) {
                max = value;
            }
        }
        int mm = (int) max;
        mm = mm / 20 + 1;
        return mm * 20;
    }
}
