/*
 * Holds the state of one animated bar: its fixed x position, the y of its top now, and the y it is
 * moving toward.
 */
package com.evvezo.client.widget;

/**
 * Describe:每根线条的状态对象
 */

public class MediaInfo {
    private int startX;//开始的X坐标
    private int currentY;//当前Y坐标
    private int targetY;//目标Y坐标

    public int getStartX() {
        return startX;
    }

    public void setStartX(int startX) {
        this.startX = startX;
    }

    public int getCurrentY() {
        return currentY;
    }

    public void setCurrentY(int currentY) {
        this.currentY = currentY;
    }

    public int getTargetY() {
        return targetY;
    }

    public void setTargetY(int targetY) {
        this.targetY = targetY;
    }
}
