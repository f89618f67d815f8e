/*
 * Draws a horizontal progress bar. A rounded track has a coloured fill from its left edge, a
 * marker bitmap with a number above the end of the fill, and a start and an end label on either
 * side. Sizes, colours, the total (length) and the target (position) come from the SegmentedBar
 * styled attributes or from the setters. MeasureText measures the texts and builds a first track
 * rect, which onMeasure uses. onDraw rebuilds the track, sizes the fill from
 * mCurrentProgress/length, and starts a background task that raises mCurrentProgress by 1 every 10
 * ms until it reaches position, redrawing each time. This makes the fill and the number count up.
 */
package com.example.baseinstallation.views;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.example.baseinstallation.R;
import com.example.baseinstallation.utils.ThreadTask;

public class GradientProgressBar extends View{
    /**
     * ################################    background table   ####################################
     */
    /**
     * 	background table  color
     */
    private int bar_table_color=Color.DKGRAY;

    /**
     * 	background table top---space---indicator text
     */
    private int bar_indicator_number_spce;
    /**
     *   definition  table text_ rect(width,height)
     */
    private Rect rect_indicator=new Rect();
    /**
     * changed      table text_ size
     */
    private int bar_indicator_text_size;
    /**
     * background table_ text_ color
     */
    private int bar_indicator_text_color;
    /**
     * background table_ triangle width (space)
     */
    private int bar_indicator_gap_width;
    /**
     * background table_ triangle height (space)
     */
    private int bar_indicator_height;
    /**
     * Paint for the number above the marker. It is centred and uses the IMPACT typeface when that
     * loads.
     */
    private Paint value_indictorpaint;
    private Typeface fromAsset;
    /**
     * background table_ horizontal line  height (space)
     */
    private int bar_height;
    /**
     * background table_ horizontal line  radius (space)
     */
    private int bar_radius;

    /**
     * background table_ horizontal line   color
     */

    private Paint valueTextPaint;
    /**
     *    total length
     */
    private float length;
    /**
     * 	 running location
     */
    private float position=0;

    /**
     * ################################    progress   ####################################
     */

    /**
     * 	progress  color
     */
    private  int progressColor;


    /**
     * ################################    state   ####################################
     */
    private String StarNumberText="0";

    /**
     * Paint for the filled part. Its colour is set from progressColor at the start of every
     * onDraw, not here.
     */
    private Paint valuepaint;
    /**
     * need to show number background_ text definition
     */
    private Rect Startrect=new Rect();
    /**
     * changed numbber_ text_ size
     */
    private int bar_numberTextsize;
    /**
     * changed numbber_ text color
     */
    private int bar_Number_textcolor;
    /**
     * need to show number background_ text_ space (table)
     */
    private int bar_stateText_space;
    /**
     * The end label's bounds go into Endtrect only in MeasureText during init. A value set later
     * is drawn, but the layout keeps the width measured then.
     */
    private String EndNumberText="3000";
    /**
     * need to show number background_ text definition
     */
    private Rect Endtrect=new Rect();
    /**
     * need to show number background_ text_ paint
     */
    private Paint stateText;
    /**
     * Both constructors run the same init. With the one-argument form, attrs is null and each
     * attribute below falls back to its default.
     */
    public GradientProgressBar(Context context) {
        super(context);
        init(context, null);
    }
    public GradientProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    @SuppressLint("ResourceAsColor")
    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.SegmentedBar, 0, 0);
        // The fallback colour for the progress fill, number text, track and indicator text.
        int chocolate = context.getResources().getColor(R.color.chocolate);
        try {
            bar_indicator_text_size = a.getDimensionPixelSize(
                    R.styleable.SegmentedBar_bar_indicator_text_size, 1);
            bar_indicator_gap_width = a.getDimensionPixelSize(
                    R.styleable.SegmentedBar_bar_indicator_gap_width, 1);
            bar_stateText_space = a.getDimensionPixelSize(
                    R.styleable.SegmentedBar_bar_stateText_space, 1);
            bar_radius = a.getDimensionPixelSize(
                    R.styleable.SegmentedBar_bar_radius, 14);
            // length is the value that maps to the whole track width, and position is the target
            // the animation counts up to.
            length = a.getFloat(
                    R.styleable.SegmentedBar_bar_leght, 0);
            position = a.getFloat(
                    R.styleable.SegmentedBar_bar_Current, 0);
            progressColor  = a.getColor(
                    R.styleable.SegmentedBar_bar_color, chocolate);

            bar_height = a.getDimensionPixelSize(
                    R.styleable.SegmentedBar_bar_height, 1);
            bar_numberTextsize= a.getDimensionPixelSize(
                    R.styleable.SegmentedBar_bar_NumberTextsize, 1);
            // hasValue keeps the "0" default when the attribute is absent.
            StarNumberText = a.hasValue(R.styleable.SegmentedBar_bar_startnumber) ? a.getString(
                    R.styleable.SegmentedBar_bar_startnumber) : StarNumberText;
            // getString returns null when the attribute is absent, so the "3000" default is kept then.
            // MeasureText reads its length.
            EndNumberText = a.hasValue(R.styleable.SegmentedBar_bar_endnumber) ? a.getString(
                    R.styleable.SegmentedBar_bar_endnumber) : EndNumberText;
            bar_Number_textcolor= a.getColor(
                    R.styleable.SegmentedBar_bar_Number_textcolor, chocolate);
            bar_indicator_number_spce= a.getDimensionPixelSize(
                    R.styleable.SegmentedBar_bar_indicator_number_spce, 1);
            bar_table_color = a.getColor(
                    R.styleable.SegmentedBar_bar_table_color, chocolate);
            bar_indicator_text_color = a.getColor(
                    R.styleable.SegmentedBar_bar_indicator_text_color, chocolate);

        } finally {
            // Recycled in finally, so the TypedArray is released even if a getter throws.
            a.recycle();
        }
        /*背景背景画笔*/
        valueTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Track paint: a solid fill in bar_table_color. getValueTextPaint exposes this same
        // object.
        valueTextPaint.setColor(bar_table_color);
        valueTextPaint.setStyle(Paint.Style.FILL);
        valueTextPaint.setAntiAlias(true);
        valueTextPaint.setStrokeWidth(1);
         /*显示指示值文本画笔*/
        stateText = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Labels are centred, so their x positions in onDraw are label centres.
        stateText.setTextAlign(Paint.Align.CENTER);
        stateText.setStyle(Paint.Style.FILL);
        stateText.setAntiAlias(true);
        stateText.setColor(bar_Number_textcolor);
        stateText.setTextSize(bar_numberTextsize);
        /*指示器画笔*/
        value_indictorpaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        value_indictorpaint.setColor(bar_indicator_text_color);
        value_indictorpaint.setTextSize(bar_indicator_text_size);
        value_indictorpaint.setTextAlign(Paint.Align.CENTER);
        value_indictorpaint.setStyle(Paint.Style.FILL);
        value_indictorpaint.setAntiAlias(true);

        valuepaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuepaint.setAntiAlias(true);
        valuepaint.setStyle(Paint.Style.FILL);
        /*指示器字体*/
        fromAsset = Typeface.createFromAsset(getContext().getAssets(),"IMPACT.TTF");
        if (fromAsset!=null){
            value_indictorpaint.setTypeface(fromAsset);
        }
        // Must run after the paints are set up, because it measures text with stateText and
        // value_indictorpaint.
        MeasureText();
    }

    /**
     * Runs from init, when getWidth() is still 0. So the rect built here has right = -(end label
     * width + bar_stateText_space). onMeasure reads this rect before any onDraw replaces it.
     */
    private void MeasureText() {
        /*指示器文字*/
        value_indictorpaint.getTextBounds(String.valueOf(getPosition()), 0, String.valueOf(getPosition()).length(), rect_indicator);
        // The top of the track sits two indicator-text heights plus the spacing down from the view
        // top. For example, text height 20 and spacing 6 give y = 46.
        bar_indicator_height=rect_indicator.height()*2+bar_indicator_number_spce;
        // The left inset is measured from the fixed text "10", not from StarNumberText, so it
        // stays the same whatever the start label says.
        stateText.getTextBounds("10", 0,"10".length(), Startrect);

        stateText.getTextBounds(EndNumberText, 0,EndNumberText.length(), Endtrect);

        rectFtable=new RectF(Startrect.width()+bar_stateText_space,bar_indicator_height,
                getWidth()-Endtrect.width()-bar_stateText_space, bar_indicator_height+bar_height);
    }
    public String getStarNumberText() {
        return StarNumberText;
    }
    /**
     * Only redraws. Startrect is not re-measured.
     */
    public void setStarNumberText(String bar_stateText) {
        StarNumberText = bar_stateText;
        invalidate();
    }
    public String getEndNumberText() {
        return EndNumberText;
    }
    public void setEndNumberText(String bar_stateText) {
        EndNumberText = bar_stateText;
        invalidate();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Width and height are worked out separately, each from its own spec.
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    /**
     * 确定view总宽度的函数
     *
     * @param measureSpec spec
     * @return v width
     */
    private int measureWidth(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // EXACTLY takes the parent's size. AT_MOST caps the computed minimum at the parent's size,
        // and UNSPECIFIED uses the minimum as it is.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            int min = (int) ((int) rectFtable.right+ stateText.descent()*2 + getPaddingLeft() + getPaddingRight());
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(min, specSize);
            } else {
                result = min;
            }
        }
        return result;
    }

    /**
     * 确定view总高度的函数
     *
     * @param measureSpec spec
     * @return v height
     */
    private int measureHeight(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            int min;
            // ascent() is negative, so negating it adds the label's height above the baseline. For
            // example, ascent -30, track bottom 50 and no padding give 80.
            min = (int) (-(int) stateText.ascent() + rectFtable.bottom)  +  getPaddingTop() + getPaddingBottom();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(min, specSize);
            } else {
                result = min;
            }
        }
        return result;
    }
    /**
     * ####################################  background table    ############################################
     */
     /*显示的矩阵*/
    private RectF rectFtable;
    /**
     * The filled rect, rebuilt on every draw. The labels use its vertical middle to line
     * themselves up.
     */
    RectF rectFprogress;
    /**
     * The animated value that is drawn. It starts at 0 and only the background loop in onDraw
     * raises it. Nothing here ever lowers it.
     */
    private int mCurrentProgress;
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getWidth();
        getHeight();
        /*背景表格*/
        valuepaint.setColor(getProgressColor());
        // The right edge leaves out twice the end label width. The end label is centred at right +
        // space + width/2, so it ends at right + space + width, which is one label width before
        // the view's edge.
        rectFtable=new RectF(Startrect.width()+bar_stateText_space,bar_indicator_height,
                getMeasuredWidth()-Endtrect.width()*2-bar_stateText_space , bar_indicator_height+bar_height);
        canvas.drawRoundRect(rectFtable,bar_radius,bar_radius,valueTextPaint);
        /*显示进度*/
         //进度转换成有效显示
        float getPosition;
        // This clamped target is only used to decide whether the fill is drawn.
        if (getPosition()>=getLength()){
            getPosition=getLength();
        }else {
            getPosition=getPosition();
        }
/*
________________________________________动画显示运行进度________________________*/
        float currentprogress;
        // The drawn value is capped at length, while mCurrentProgress itself may keep climbing up
        // to position. For example, a 600px track, length 3000 and mCurrentProgress 1200 put the
        // fill end at left + 600/3000*1200 = left + 240.
        if (mCurrentProgress<=getLength()){
            currentprogress=mCurrentProgress;
        }else {
            currentprogress=getLength();
        }
        float startX_Porgress=rectFtable.left;
        float startY_Porgress= bar_indicator_height;
        float endX_Porgress=  rectFtable.width()/getLength()*currentprogress+rectFtable.left ;
        float endY_Porgress=bar_indicator_height+bar_height;
        rectFprogress=new RectF(startX_Porgress,startY_Porgress,endX_Porgress,endY_Porgress);
        // When the clamped target is 0, no fill is drawn, but the marker and the number are still
        // drawn at the track's left edge.
        if (getPosition!=0){
            canvas.drawRoundRect(rectFprogress, bar_radius, bar_radius, valuepaint);}
       /*指示器*/
        Bitmap bimap= BitmapFactory.decodeResource(getResources(), R.mipmap.icon_point).copy(Bitmap.Config.ARGB_8888, true);
        // The marker bitmap is decoded and copied on every draw. It is centred on the end of the
        // fill, and its bottom sits bar_indicator_gap_width above the top of the track.
        canvas.drawBitmap(bimap, endX_Porgress- bimap.getWidth()/2, startY_Porgress-bimap.getHeight()-bar_indicator_gap_width, new Paint());
        /*指示器文字*/
        String number=getRegexString(""+mCurrentProgress);
        // mCurrentProgress is an int, so its string has no decimal point and getRegexString
        // returns it unchanged. The baseline sits bar_indicator_number_spce above the marker's
        // top.
        canvas.drawText(number, endX_Porgress-bimap.getWidth()/2+(rect_indicator.height()/2-bimap.getWidth()/2), startY_Porgress-bimap.getHeight()-bar_indicator_gap_width-bar_indicator_number_spce,value_indictorpaint);

        /*starNumber位置 EndNumber位置定义*/
        canvas.drawText(StarNumberText, rectFtable.left-bar_stateText_space-Startrect.width()/2, rectFprogress.top+rectFprogress.height()/2+Startrect.height()/2,stateText);
        // Each label's baseline is the fill's vertical middle plus half the label's height. For
        // example, fill top 46, fill height 10 and label height 20 give 46 + 5 + 10 = 61.
        canvas.drawText(EndNumberText,rectFtable.right+bar_stateText_space+Endtrect.width()/2,rectFprogress.top+rectFprogress.height()/2+Endtrect.height()/2, stateText);
       // Every onDraw hands a new counting task to ThreadTask. The loop compares an int to a
       // float, so it stops at the first whole number not below position: position 10.5 stops at
       // 11. postInvalidate is used because the loop runs off the UI thread.
       ThreadTask.getInstance().executorOtherThread(new Runnable() {
           @Override
           public void run() {
               while (mCurrentProgress < getPosition()) {
                   mCurrentProgress++;
                   postInvalidate();
                   SystemClock.sleep(10);
               }
           }
       },10);

    }

    /**
     * 去掉小数末尾无用的零
     *
     * @param date 要获取的字符串
     */
    public static String getRegexString(String date)
    {
        //说明有小数点
        if(date.indexOf(".")>0)
        {
            //去掉后面无用的零
            date=date.replaceAll("0+?$", "");
            //如小数点后面全是零则去掉小数点
            date=date.replaceAll("[.]$", "");
        }
        // Trailing zeros are stripped only when a dot appears after the first character. "12.500"
        // becomes "12.5", and "12.000" becomes "12." and then "12". "100" and ".50" come back
        // unchanged.
        return date;
    }

    /**
     * Does not call invalidate, so the new total shows on the next draw.
     */
    public void SetSumCount(float size) {
        length=size;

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
     * The redraw this triggers starts counting up from the current mCurrentProgress. A lower
     * position stops the counting, but the fill stays where it already is.
     */
    public void SetPosition(float size) {
        position=size;
        invalidate();
    }

    /**
     * Read into valuepaint at the start of each onDraw, so invalidate is enough to apply it.
     */
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public int getProgressColor() {
        return progressColor;
    }
}
