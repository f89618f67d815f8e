/*
 * Builds a centred vertical layout that holds one 14-unit text line with a default empty-list
 * message. setEmptyText() replaces that message on the same TextView the constructor created.
 */
package com.evvezo.client.widget.listView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * State view of a list with no data, with a settable message.
 */
public class EmptyView extends LinearLayout {

    /**
     * Created once in the constructor and kept in a field, so setEmptyText() can change the
     * message at any time after construction.
     */
    private final TextView mText;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mText = new TextView(context);
        mText.setText("暂无内容");
        mText.setTextColor(Color.parseColor("#999999"));
        mText.setTextSize(14);
        mText.setGravity(Gravity.CENTER);
        addView(mText);
    }

    public void setEmptyText(String text) {
        mText.setText(text);
    }
}
