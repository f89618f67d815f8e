/*
 * Public fields for an x position, a RectF and two strings. RectF is mutable, so a shared instance
 * changes for every holder.
 */
package com.evvezo.client.bean;

import android.graphics.RectF;

public class PointBean {
    public float x;
    public RectF rectF;
    public String dushu;
    public String dushu1;
}
