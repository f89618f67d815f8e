/*
 * Draws a row of vertical dashed bars rising from the bottom edge, whose tops step toward random
 * heights while playback is on. Bar states are created once on the first draw and kept in list.
 * While isPlay is true, each onDraw moves and paints every bar and then calls invalidate, so
 * frames follow one another until setCOUNT(false) stops the loop.
 */
package com.evvezo.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MediaPlayView extends View {
    //每次线条变化的幅度
    private int CHANGE_HEIGHT = 10;
    //线条根数
    private int COUNT = 40;
    //线条的绘制对象
    private Paint paint;
    //线条的路径
    private Path path;
    //用于将已有的线绘制到View上
    private List<MediaInfo> list;
    //获取随机数
    private Random random;
    private boolean isPlay=false;
    public MediaPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setColor(Color.BLUE);//画笔颜色
        paint.setStyle(Paint.Style.STROKE);//设置画笔为描边
        paint.setStrokeWidth(8);//画笔宽度
        // Dashes are 16 px drawn and 2 px gap, starting 1 px into the pattern.
        PathEffect effect = new DashPathEffect(new float[]{16, 2, 16, 2}, 1);//虚线设置
        paint.setPathEffect(effect);//添加虚线

        path = new Path();

        random = new Random();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        //第一次绘制
        if (list == null) {
            list = new ArrayList<>();
            for (int i = 0; i < COUNT; i++) {
                //40条线，SIZE均分
                int startX = width / COUNT;
                MediaInfo info = new MediaInfo();
                // With width 800, the spacing is 800/40 = 20, so the bars sit at x = 25, 45, …
                // 805.
                info.setStartX(startX * i+25);
                info.setCurrentY(height);
                info.setTargetY(random.nextInt(height));
                list.add(info);
            }
        }
        if (isPlay){
            for (int i = 0; i < COUNT; i++) {
                updateView(list.get(i), height, canvas);
            }
            // Requests the next frame, which keeps the animation running.
            invalidate();
        }else {
            // The idle branch builds one bar at x 25 whose current and target y both equal height,
            // so updateView draws a zero-length path and no further frame is requested.
            MediaInfo mediaInfo = new MediaInfo();
            int i=0;
            //40条线，SIZE均分
            int startX = width / COUNT;
            mediaInfo.setStartX(startX * i+25);
            mediaInfo.setCurrentY(height);
            mediaInfo.setTargetY(height);
            updateView(mediaInfo,height,canvas);
        }


    }

    /**
     * 更新View
     */
    public void updateView(MediaInfo info, int height, Canvas canvas) {
        // Tops move 10 px per frame; for example, from current 300 toward target 275 the top goes
        // to 290, then 280, and since |280-275| is within 10 a new random target is picked while
        // the top stays at 280.
        if (Math.abs(info.getCurrentY() - info.getTargetY()) <= CHANGE_HEIGHT) {//到达目标值
            info.setTargetY(random.nextInt(height));
        } else if (info.getCurrentY() < info.getTargetY()) {//顶着目标，前进
            info.setCurrentY(info.getCurrentY() + CHANGE_HEIGHT);
        } else {//顶着目标退
            info.setCurrentY(info.getCurrentY() - CHANGE_HEIGHT);
        }
        path.moveTo(info.getStartX(), height);
        path.lineTo(info.getStartX(), info.getCurrentY());
        // The gradient runs from white to white, and a shader overrides the paint's blue, so bars
        // draw white.
        LinearGradient shader = new LinearGradient(info.getStartX(), height, info.getStartX(), info.getCurrentY(), Color.WHITE, Color.WHITE, Shader.TileMode.CLAMP);
        paint.setShader(shader);//设置渐变色
        canvas.drawPath(path, paint);//绘制
        // The shared path is reset so the next bar starts a new line instead of redrawing earlier
        // ones.
        path.reset();//清空线条
    }
    public void setCOUNT(boolean isPlay) {
        this.isPlay = isPlay;
        //重绘View
        invalidate();
    }

}
