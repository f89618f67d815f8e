/*
 * A SeekBar that draws its current value plus a unit suffix on the thumb. The value drawn and the
 * value returned by returnprogress are the progress plus one, so a bar at 0 shows and reports 1.
 */
package com.evvezo.client.activity.healthPlus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.evvezo.client.R;

/**
 * Describe:自定义进度条,在滑块上显示值
 */
@SuppressLint("AppCompatCustomView")
public class MSeekbar extends SeekBar {//继承Seekbar
    String unit="0";
    private Paint paint;//画笔
    int displayValue=0;

    public MSeekbar(Context context) {
        super(context);
    }

    public MSeekbar(Context context, AttributeSet attrs) { //构造函数,初始化对象
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);//防锯齿,就是画出来的图形没有毛边
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.rl_size_24px));
        paint.setColor(Color.WHITE);//设置画笔颜色
        paint.setShadowLayer(2f, 1.5f, 1.5f, Color.BLACK);//设置字体阴影

        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.MSeekbar);

        // Index 0 of the MSeekbar styleable is read as the unit text. If that attribute is absent,
        // the suffix is an empty string.
        unit = attr.getString(0);//设置显示的单位
        if (unit == null) {
            unit = "";
        }
        attr.recycle();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {   //画出图形
        super.onDraw(canvas);
        Rect ThumbRect = getThumb().getBounds();
        getThumb().setBounds(ThumbRect.left, ThumbRect.top, ThumbRect.right, ThumbRect.bottom);
        int PaddingLeft = getPaddingLeft();
        int PaddingTop = getPaddingTop();
        int ThumbOffset = getThumbOffset();
        canvas.save();
        // Moves the canvas into the same frame SeekBar uses for its thumb, so ThumbRect
        // coordinates line up with the drawn thumb. restore() undoes the move.
        canvas.translate(PaddingLeft - ThumbOffset, PaddingTop);
        int ThumbWidth = ThumbRect.width();
        int ThumbHeight = ThumbRect.height();
        int displayValue = returnprogress();//进度+1

        // The y value centres the text line in the thumb: it offsets the top by the ascent and by
        // half the space left over after the text height. The x value shifts the text by a third
        // of the thumb width minus the measured width of the raw progress string.
        canvas.drawText(displayValue + unit, ThumbRect.left + (ThumbWidth - paint.measureText(String.valueOf(getProgress()))) / 3, ThumbRect.top - paint.ascent() + (ThumbHeight - (paint.descent() - paint.ascent())) / 2, paint);
        canvas.restore();
    }


    /**
     * 自定义方法,返回当前的进度值
     */
    public int returnprogress() {
        // Both branches give progress + 1, and the result is also stored in the displayValue
        // field.
        if (getProgress() == 0) {
            displayValue = getProgress() + 1;
        } else {
            displayValue = getProgress() + 1;
        }
        return displayValue;
    }
}
