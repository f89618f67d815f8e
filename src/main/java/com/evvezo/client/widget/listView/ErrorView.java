/*
 * Shows a fixed, centred load-failure message in a vertical layout, built entirely in the
 * constructor.
 */
package com.evvezo.client.widget.listView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * State view of a list whose loading failed.
 */
public class ErrorView extends LinearLayout {

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Unlike the empty view's text, this view is local to the constructor, so nothing can
        // change the message after construction.
        TextView text = new TextView(context);
        text.setText("加载失败，请检查网络后重试");
        text.setTextColor(Color.parseColor("#999999"));
        text.setTextSize(14);
        text.setGravity(Gravity.CENTER);
        addView(text);
    }
}
