/*
 * Draws a horizontal rounded track with one or two scale marks, a filled progress segment, a value
 * bubble with a downward triangle above the progress end, and a state label to the right of the
 * track. init reads sizes and colors from XML attributes and builds the paints, then MeasureText
 * measures the state label into rect and builds rectFtable, which measureWidth and measureHeight
 * read for wrap_content sizing. onDraw rebuilds the track from the measured width, maps position
 * to a pixel x piecewise by the scale list, then draws progress, indicator, marks and label. With
 * no scale list only the track outline is drawn.
 */
package com.example.baseinstallation.views;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.example.baseinstallation.R;
import com.example.baseinstallation.utils.DensityUtils;
import com.example.baseinstallation.utils.LogUtils;

import java.util.List;

public class SegmentedBar extends View {
    // ==================================================attr=========================================================
    // 指示器宽度
    private int bar_indicator_width;
    // 指示器高度
    private int bar_indicator_height;
    // 指示器上文字字体大小
    private int bar_indicator_text_size;
    // 指示器文字颜色
    private int bar_indicator_text_color;
    // 指示器与条柱的空隙宽度
    private int bar_indicator_gap_width;
    // 指示器三角形高度
    private int bar_indicator_trilateral_height;
    // 表格边框与进度条的间距
    private int bar_table_space;
    // 条柱上刻度文字 与 表格的间距
    private int bar_scale_space;
    // 状态文字与 进度条的距离
    private int bar_stateText_space;
    // 条柱的背景圆弧半径大小
    private int bar_radius;
    // 颜色
    private int progressColor;
    // 条柱颜色
    private int bar_table_color = Color.DKGRAY;
    // 表格文字的颜色
    private int bar_scale_textcolor;
    // 表格字体大小
    private int bar_scale_textsize;
    // 当前进度值
    private float position;
    // 总长
    private float length;
    // 段落化
    private List<String> paragrslist;
    // 指示器的圆角半径
    private int bar_indicator_radius;
    //条柱的高度
    private int bar_height;
    // 状态文字大小
    private int bar_stateTextsize;
    // 状态文字
    private String bar_stateText;
    // 进度条
    RectF rectFprogress;
    // 表格边框
    private RectF rectFtable;

    // ==================================================done=========================================================

    private Paint valueTextPaint, valuepaint, valueText, value_indictorpaint, Text, stateText;
    /**
     * Reused bounds of the state label from getTextBounds; rect.left + rect.right serves as the
     * label's width when reserving space to the right of the track.
     */
    private Rect rect = new Rect();

    /**
     * The default label must be set before init, because init ends with MeasureText(""), which
     * keeps the current text and calls length() on it.
     */
    public SegmentedBar(Context context) {
        super(context);
        bar_stateText = "未检测";
        init(context, null);// 初始化
    }

    public SegmentedBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar_stateText = "未检测";
        init(context, attrs);// 初始化
    }

    /**
     * Most dimensions fall back to one pixel when the attribute is absent; bar_radius falls back
     * to a 14px resource, and length and position to 0. The TypedArray is recycled in finally so
     * it is released even if a lookup throws. The Path and Points are allocated once here and
     * reused by every onDraw call.
     */
    @SuppressLint("ResourceAsColor")
    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SegmentedBar, 0, 0);
        int onePx = context.getResources().getDimensionPixelSize(R.dimen.rl_size_1px);
        try {
            bar_indicator_width = a.getDimensionPixelSize(R.styleable.SegmentedBar_bar_indicator_width, onePx);
            bar_indicator_height = a.getDimensionPixelSize(R.styleable.SegmentedBar_bar_indicator_height, onePx);
            bar_indicator_text_size = a.getDimensionPixelSize(R.styleable.SegmentedBar_bar_indicator_text_size, onePx);
            bar_indicator_gap_width = a.getDimensionPixelSize(R.styleable.SegmentedBar_bar_indicator_gap_width, onePx);
            bar_indicator_trilateral_height = a.getDimensionPixelSize(R.styleable.SegmentedBar_bar_indicator_trilateral_height, onePx);
            bar_table_space = a.getDimensionPixelSize(R.styleable.SegmentedBar_bar_table_space, onePx);
            bar_scale_space = a.getDimensionPixelSize(R.styleable.SegmentedBar_bar_scale_space, onePx);
            bar_stateText_space = a.getDimensionPixelSize(R.styleable.SegmentedBar_bar_stateText_space, onePx);
            bar_radius = a.getDimensionPixelSize(R.styleable.SegmentedBar_bar_radius, context.getResources().getDimensionPixelSize(R.dimen.rl_size_14px));
            length = a.getFloat(R.styleable.SegmentedBar_bar_leght, 0f);
            position = a.getFloat(R.styleable.SegmentedBar_bar_Current, 0f);
            progressColor = a.getColor(R.styleable.SegmentedBar_bar_color, context.getResources().getColor(R.color.color_val_b3bbc4));
            bar_indicator_radius = a.getDimensionPixelSize(R.styleable.SegmentedBar_bar_indicator_radius, onePx);
            bar_height = a.getDimensionPixelSize(R.styleable.SegmentedBar_bar_height, onePx);
            bar_stateTextsize = a.getDimensionPixelSize(R.styleable.SegmentedBar_bar_stateTextsize, onePx);
            bar_table_color = a.getColor(R.styleable.SegmentedBar_bar_table_color, context.getResources().getColor(R.color.color_valDAE4EB));
            bar_scale_textsize = a.getDimensionPixelSize(R.styleable.SegmentedBar_bar_scale_textsize, onePx);
            bar_scale_textcolor = a.getColor(R.styleable.SegmentedBar_bar_scale_textcolor, context.getResources().getColor(R.color.color_val_b3bbc4));
            bar_indicator_text_color = a.getColor(R.styleable.SegmentedBar_bar_indicator_text_color, context.getResources().getColor(R.color.white));
        } finally {
            a.recycle();
        }

        // 初始化画笔
        // 表格
        valueTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valueTextPaint.setColor(bar_table_color);
        valueTextPaint.setStyle(Paint.Style.STROKE);
        valueTextPaint.setAntiAlias(true);
        valueTextPaint.setStrokeWidth(1f);

        // 条柱上的刻度
        Text = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        Text.setColor(bar_scale_textcolor);
        Text.setTextAlign(Paint.Align.CENTER);
        Text.setStyle(Paint.Style.FILL);
        Text.setAntiAlias(true);
        Text.setTextSize(bar_scale_textsize);
        // 条柱右侧的状态文字
        stateText = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // No color is set here; onDraw picks the label color on every draw from whether position
        // is zero.
        stateText.setTextAlign(Paint.Align.CENTER);
        stateText.setStyle(Paint.Style.FILL);
        stateText.setAntiAlias(true);
        stateText.setTextSize(bar_stateTextsize);

        // 条柱
        valueText = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Fills both the indicator bubble and its triangle; its color is set to the progress color
        // in onDraw.
        valueText.setStyle(Paint.Style.FILL);
        valueText.setAntiAlias(true);
        valueText.setStrokeWidth(1f);
        // 等腰三角形
        trianglePath = new Path();
        //定义一个填充规则
        //轮廓包围形成填充区域。描绘是根据两个点中间的线, 而不管后来的点在前面点的哪边。 为了决定一个点是否被包括在填充区域, 将以这个点为起点画一条射线。 然后数这条射线和路径交叉的次数. 如果是个奇数, 这个点被认为是在填充区域内, 否则, 在填充区域之外。
        trianglePath.setFillType(Path.FillType.EVEN_ODD);
        point1 = new Point();
        point2 = new Point();
        point3 = new Point();

        // 指示器的数值文字
        value_indictorpaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        value_indictorpaint.setColor(bar_indicator_text_color);
        value_indictorpaint.setTextSize(bar_indicator_text_size);
        value_indictorpaint.setTextAlign(Paint.Align.CENTER);
        value_indictorpaint.setStyle(Paint.Style.FILL);
        value_indictorpaint.setAntiAlias(true);
        //指示器的底部颜色
        valuepaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuepaint.setAntiAlias(true);
        valuepaint.setStyle(Paint.Style.FILL);

        // An empty argument keeps the default label, so this only computes rect and the first
        // rectFtable that the measure methods read.
        MeasureText("");
    }

    /**
     * A null or empty argument leaves bar_stateText unchanged, and a non-empty one replaces it.
     * The track rectangle built here uses half the indicator width as its left edge, while onDraw
     * uses the full width, and its right edge depends on getWidth() at the moment of the call.
     * Example: indicator height 20, gap 4, triangle 6 and bar height 30 give top 30 and bottom 54.
     */
    private void MeasureText(String date) {
        if (!TextUtils.isEmpty(date)) {
            bar_stateText = date;
        }
        stateText.getTextBounds(bar_stateText, 0, bar_stateText.length(), rect);
        LogUtils.e("dadadada", rect.left + "*************" + rect.right + "*************" + rect.top + "*************" + rect.bottom);
        rectFtable = new RectF(
                bar_indicator_width / 2 + valuepaint.getStrokeWidth(),
                bar_indicator_height + bar_indicator_gap_width + bar_indicator_trilateral_height,
                getWidth() - (rect.left + rect.right) - bar_stateText_space,
                bar_indicator_height + bar_indicator_gap_width + bar_height
        );
    }

    public String getBar_stateText() {
        return bar_stateText;
    }

    /**
     * Re-measures the text bounds through MeasureText, then redraws.
     */
    public void setBar_stateText(String bar_stateText) {
        // The text must be non-null: MeasureText("") keeps this value and calls length() on it.
        this.bar_stateText = bar_stateText;
        MeasureText("");
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    /**
     * EXACTLY returns the given size unchanged; otherwise the preferred width is the track's right
     * edge plus the label's descent plus horizontal padding. Example: right 300, descent 5,
     * padding 10 on each side gives 325, and AT_MOST with 280 returns 280.
     */
    private int measureWidth(int measureSpec) {
        //1,定义测量模式
        int specModel = MeasureSpec.getMode(measureSpec);
        //精确模式,默认layout中指定match_parent或者具体的宽度(必须单位为dp等)
        //2,精确值
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specModel == MeasureSpec.EXACTLY) {
            return specSize;
        }
        //3,如果测量模式是warp_content,指定一个最小的宽度
        int defaultWidth = (int) ((int) rectFtable.right + stateText.descent() + getPaddingLeft() + getPaddingRight());
        if (specModel == MeasureSpec.AT_MOST) {
            //warp_content,自己取需要的大小
            return Math.min(defaultWidth, specSize);
        }

        //4,未规定大小,用默认值
        return defaultWidth;
    }

    /**
     * The scale text's ascent is negative, so it is negated and doubled to leave room for the
     * labels under the track. Example: ascent -12 and track bottom 54 give 78 before padding.
     */
    private int measureHeight(int measureSpec) {
        //1,定义测量模式
        int specModel = MeasureSpec.getMode(measureSpec);
        //精确模式,默认layout中指定match_parent或者具体的高度(必须单位为dp等)
        //2,精确值
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specModel == MeasureSpec.EXACTLY) {
            return specSize;
        }
        //3,如果测量模式是warp_content,指定一个默认的高度
        int defaultHeight = (int) (-(int) Text.ascent() * 2 + rectFtable.bottom) + getPaddingTop() + getPaddingBottom();
        if (specModel == MeasureSpec.AT_MOST) {
            return Math.min(defaultHeight, specSize);
        }
        return defaultHeight;
    }

    /**
     * 绘制分段进度条
     *
     * @param canvas 画布
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();// 获取宽度
        //设置底部颜色
        valuepaint.setColor(getProgressColor());
        valueText.setColor(getProgressColor());
        if (getPosition() != 0) {
            stateText.setColor(getProgressColor());
        } else {
            stateText.setColor(bar_table_color);
        }

        // Rebuilt on every draw from the measured width, so the right edge leaves room for the
        // label width plus bar_stateText_space whatever width MeasureText last saw.
        rectFtable = new RectF(
                bar_indicator_width + valuepaint.getStrokeWidth(),
                bar_indicator_height + bar_indicator_gap_width + bar_indicator_trilateral_height,
                getMeasuredWidth() - (rect.left + rect.right) - bar_stateText_space,
                bar_indicator_height + bar_indicator_gap_width + bar_height
        );

        // 画表格的背景曲线
        canvas.drawRoundRect(rectFtable, bar_radius, bar_radius, valueTextPaint);
        // 进度条的宽度

        float currentWidth = 0;
        // Clamps to the length held before this draw; the one- and two-mark branches below then
        // overwrite length and clamp again against the new total.
        float position = getPosition() >= getLength() ? getLength() : getPosition();

        // Everything except the track outline is drawn only inside this block. A list with more
        // than two entries matches neither branch below, so currentWidth stays 0.
        if (getParagrslist() != null && getParagrslist().size() > 0) {
            if (getParagrslist().size() == 1) {
                // With one mark, the total is twice the mark value, so the mark sits at the
                // track's center.
                length = 2 * Float.valueOf(getParagrslist().get(0)); // 此时的总长
                position = getPosition() >= getLength() ? getLength() : getPosition();
                // Pixel length of each half. Example: track width 400 and spacing 5 give 195; with
                // mark 50 and position 25, currentpositiontable is 195 / 50 * 25 = 97.5.
                float table = (rectFtable.right - rectFtable.left) / 2 - bar_table_space;// 根据刻度分割的长度
                float currentpositiontable = table / Float.valueOf(getParagrslist().get(0)) * position; // 此时的当前长度
                // 分割线之前 //小于一个表格部分前
                if (position < Float.valueOf(getParagrslist().get(0))) {
                    // Progress shorter than the spacing is widened to left + bar_table_space, the
                    // x where the progress rectangle starts, so its right edge never falls left of
                    // its own left edge.
                    if (currentpositiontable < bar_table_space) {
                        currentWidth = rectFtable.left + currentpositiontable + (bar_table_space - currentpositiontable);
                    } else {
                        currentWidth = rectFtable.left + currentpositiontable;
                    }
                }
                // 达到第一个表格刻度
                if (position == Float.valueOf(getParagrslist().get(0))) {
                    currentWidth = rectFtable.left + table;
                }
                // 正好经过第一个表格刻度大于一个表格部分后
                if (Float.valueOf(getParagrslist().get(0)) < position && position < length) {
                    // The second half restarts from the mark. Example: mark 50, position 75, half
                    // 195, spacing 5 gives left + 195 + 5 + 97.5.
                    currentpositiontable = table / Float.valueOf(getParagrslist().get(0)) * (position - Float.valueOf(getParagrslist().get(0)));
                    currentWidth = rectFtable.left + table + bar_table_space * 1 + currentpositiontable;
                }
                //终点到达
                if (length == position) {
                    // Exactly at the total, the fill stops one spacing short of the track's right
                    // edge to match the inset of the progress rectangle.
                    currentWidth = rectFtable.right - bar_table_space * 1;
                }
            } else if (getParagrslist().size() == 2) {
                // The last segment spans the same value range as the middle one. Example: marks 30
                // and 60 give a total of 60 + 30 = 90.
                float TwoParagrsList = Float.valueOf(getParagrslist().get(1));
                length = TwoParagrsList + (Float.valueOf(getParagrslist().get(1)) - Float.valueOf(getParagrslist().get(0))); // 此时的总长
                position = getPosition() >= getLength() ? getLength() : getPosition();
                // Each third of the track minus two spacings. Example: width 600 and spacing 5
                // give 190 px per segment.
                float table = (rectFtable.right - rectFtable.left) / 3 - bar_table_space * 2;// 根据刻度分割的长度

                // 分割线之前 //小于一个表格部分前
                if (position < Float.valueOf(getParagrslist().get(0))) {
                    float currentpositiontable = table / Float.valueOf(getParagrslist().get(0)) * position; // 此时的当前长度
                    if (currentpositiontable < bar_table_space) {
                        currentWidth = rectFtable.left + currentpositiontable + (bar_table_space - currentpositiontable);
                    } else {
                        currentWidth = rectFtable.left + currentpositiontable;
                    }
                }
                // 达到第一个表格刻度
                if (position == Float.valueOf(getParagrslist().get(0))) {
                    // The first mark maps to one third of the track minus one spacing.
                    currentWidth = (rectFtable.right - rectFtable.left) / 3 + rectFtable.left - bar_table_space * 1;
                }
                // 正好经过第一个表格刻度大于一个表格部分后
                if (position > Float.valueOf(getParagrslist().get(0)) && getPosition() < Float.valueOf(getParagrslist().get(1))) {
                    // The middle segment scales by the gap between the marks. Example: marks 30
                    // and 60, position 45, segment 190 gives 190 / 30 * 15 = 95, so the x is left
                    // + 190 + 10 + 95 = left + 295.
                    float currentpositiontable = table / (Float.valueOf(getParagrslist().get(1)) - Float.valueOf(getParagrslist().get(0))) * (position - Float.valueOf(getParagrslist().get(0)));
                    currentWidth = rectFtable.left + table + bar_table_space * 2 + currentpositiontable;
                }
                //达到第二个表格
                if (position == Float.valueOf(getParagrslist().get(1))) {
                    // The second mark maps to two thirds of the track minus one spacing.
                    currentWidth = (rectFtable.right - rectFtable.left) / 3 * 2 + rectFtable.left - bar_table_space * 1;
                }
                //正好经过第二个刻度大于一个表格部分后
                if (position > Float.valueOf(getParagrslist().get(1)) && getPosition() < length) {
                    // The last segment reuses the middle segment's scale, which agrees with the
                    // total chosen above.
                    float currentpositiontable = table / (Float.valueOf(getParagrslist().get(1)) - Float.valueOf(getParagrslist().get(0))) * (position - Float.valueOf(getParagrslist().get(1)));
                    currentWidth = (rectFtable.right - rectFtable.left) / 3 * 2 + rectFtable.left + bar_table_space + currentpositiontable;
                }
                //终点到达
                if (length == position) {
                    currentWidth = rectFtable.right - bar_table_space * 1;
                }
            }

            // 圆角矩形,作为进度条
            float left = rectFtable.left + bar_table_space;
            float top = bar_indicator_height + bar_indicator_gap_width + bar_indicator_trilateral_height + bar_table_space;
            float right = currentWidth;
            float bottom = bar_indicator_height + bar_indicator_gap_width + bar_height - bar_table_space;
            rectFprogress = new RectF(left, top, right, bottom);
            // At position zero no fill is drawn, but rectFprogress is still built because the
            // label's y is taken from it below.
            if (position != 0)
                canvas.drawRoundRect(rectFprogress, bar_radius, bar_radius, valuepaint);

            //矩形,顶部数据指示器
            float indicatorrectF_left = rectFprogress.right - bar_indicator_width;
            float indicatorrectF_right = rectFprogress.right + bar_indicator_width;
            RectF indicatorrectF = new RectF(indicatorrectF_left, 0, indicatorrectF_right, bar_indicator_height);
            if (position != 0) {
                canvas.drawRoundRect(indicatorrectF, bar_indicator_radius, bar_indicator_radius, valueText);
                // 画块状的箭头
                point1.set((int) (rectFprogress.right - 5), bar_indicator_height);
                point2.set((int) (rectFprogress.right + 5), bar_indicator_height);
                point3.set((int) (rectFprogress.right), bar_indicator_height + bar_indicator_trilateral_height);
                drawTriangle(canvas, point1, point2, point3, valueText);
                // The text shows the unclamped getPosition(), not the clamped local value. With
                // the bubble's top at 0, the baseline y is H/2 + H/4; a 40-pixel bubble puts it at
                // 30.
                canvas.drawText(DensityUtils.getRegexString("" + getPosition()), indicatorrectF.left + (indicatorrectF.right - indicatorrectF.left) / 2, indicatorrectF.bottom / 2 + indicatorrectF.centerY() / 2, value_indictorpaint);
            } else {
                // At position zero the label is reset to the constructors' default text.
                // MeasureText also remeasures rect, so the label x below uses the new width.
                MeasureText("未检测");
            }
            // 绘制文字 和表格齿轮
            if (getParagrslist() != null && getParagrslist().size() > 0) {
                if (getParagrslist().size() == 1) {
                    // One mark is drawn at the track's center. Its label is centered on that x by
                    // Align.CENTER, with the baseline bar_scale_space below the track.
                    canvas.drawLine((rectFtable.left + rectFtable.right) / 2, rectFtable.top,
                            (rectFtable.left + rectFtable.right) / 2, rectFtable.bottom, valueTextPaint);
                    canvas.drawText(getParagrslist().get(0), (rectFtable.left + rectFtable.right) / 2, rectFtable.bottom + bar_scale_space, Text);
                } else if (getParagrslist().size() == 2) {
                    // Two marks are drawn at one third and two thirds of the track's width,
                    // measured from its left edge.
                    float tablenoe = (rectFtable.right - rectFtable.left) / 3 + rectFtable.left;
                    float tabletwo = (rectFtable.right - rectFtable.left) / 3 * 2 + rectFtable.left;
                    canvas.drawLine(tablenoe, rectFtable.top, tablenoe, rectFtable.bottom, valueTextPaint);
                    canvas.drawText(getParagrslist().get(0), tablenoe, rectFtable.bottom + bar_scale_space, Text);
                    // 第二个表格齿轮
                    canvas.drawLine(tabletwo, rectFtable.top, tabletwo, rectFtable.bottom, valueTextPaint);
                    canvas.drawText(getParagrslist().get(1), tabletwo, rectFtable.bottom + bar_scale_space, Text);
                }
            }

            // The label is centered in the gap reserved to the right of the track. Its baseline
            // sits a quarter of the bubble height below the fill's vertical center.
            canvas.drawText(bar_stateText, rectFtable.right + bar_stateText_space + (rect.left + rect.right) / 2,
                    rectFprogress.top + (rectFprogress.bottom - rectFprogress.top) / 2 + indicatorrectF.centerY() / 2, stateText);
        }
    }

    private Path trianglePath;
    private Point point1;
    private Point point2;
    private Point point3;

    /**
     * The shared path is reset first so earlier triangles do not build up in it. The explicit line
     * back to point1, followed by close(), completes the outline that drawPath fills.
     */
    private void drawTriangle(Canvas canvas, Point point1, Point point2, Point point3, Paint paint) {
        trianglePath.reset();
        //1,第一点开始,形成闭环
        trianglePath.moveTo(point1.x, point1.y);
        //2,第一点到第二点
        trianglePath.lineTo(point2.x, point2.y);
        //3,第二点到第三点
        trianglePath.lineTo(point3.x, point3.y);
        //4,第三点到开始点
        trianglePath.lineTo(point1.x, point1.y);

        //5,闭合
        trianglePath.close();

        //6,画出path路径
        canvas.drawPath(trianglePath, paint);
    }

    // ================================================================getSet方法====================================================//

    public List<String> getParagrslist() {
        return paragrslist;
    }

    /**
     * Entries are parsed with Float.valueOf on every draw, so a non-numeric entry throws
     * NumberFormatException in onDraw. Only lists of one or two entries get a progress mapping.
     */
    public void SetParagraphing(List<String> date) {
        this.paragrslist = date;
        invalidate();
    }

    /**
     * Does not redraw. With a one- or two-entry list set, onDraw overwrites length from the marks,
     * so this value only feeds the first clamp of each draw.
     */
    public void SetSumCount(float count) {
        this.length = count;
    }

    public Paint getValueTextPaint() {
        return valueTextPaint;
    }

    public float getLength() {
        return length;
    }

    public float getPosition() {
        return position;
    }

    /**
     * The value is not clamped here. onDraw clamps the fill to length, while the bubble text still
     * shows this raw value.
     */
    public void SetPosition(float position) {
        this.position = position;
        invalidate();
    }

    /**
     * Takes effect in onDraw, which copies the color into the fill, indicator and label paints.
     */
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public int getProgressColor() {
        return progressColor;
    }
}
