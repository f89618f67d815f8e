package com.example.baseinstallation.views.zrc;

import android.graphics.Canvas;

/**
 * 刷新脚的接口
 */
public interface Footable {

    /**
     * 绘制刷新脚
     *
     * @return 如果绘制了则返回true, 否则返回false
     */
    boolean draw(Canvas c, int left, int top, int right, int bottom);

    /**
     * 获取刷新脚的高度
     */
    int getHeight();
}
