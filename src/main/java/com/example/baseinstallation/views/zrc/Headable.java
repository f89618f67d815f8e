/*
 * Declares what a refresh header must provide: six integer state codes from 0 to 5, a callback for
 * a state change with a text, drawing into given bounds with a drawn flag, its height, current
 * state, and another way to show the result.
 */
package com.example.baseinstallation.views.zrc;

import android.content.Context;
import android.graphics.Canvas;

/**
 * 刷新头接口
 */
public interface Headable {

    int STATE_REST = 0;
    int STATE_LOADING = 1;
    int STATE_SUCCESS = 2;
    int STATE_FAIL = 3;
    int STATE_PULL = 4;
    int STATE_RELEASE = 5;

    /**
     * 刷新头状态改变回调
     */
    void stateChange(int state,String str);

    /**
     * 绘制刷新头
     *
     * @return 如果绘制了则返回true, 否则返回false
     */
    boolean draw(Canvas c, int left, int top, int right, int bottom);

    /**
     * 获取刷新头的高度
     */
    int getHeight();

    int getState();

    void toastResultInOtherWay(Context context, int height);
}
