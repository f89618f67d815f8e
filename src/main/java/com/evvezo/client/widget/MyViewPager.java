/*
 * A ViewPager whose touch paging is controlled by one flag, on by default; with it off, touches
 * are ignored but pages still change through setCurrentItem.
 */
package com.evvezo.client.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be switched off, so the pages change only by code.
 */
public class MyViewPager extends ViewPager {

    private boolean mScrollble = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollble) {
        mScrollble = scrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false when off means the pager never takes over a gesture, so the children
        // still get their own taps and scrolls.
        return mScrollble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false when off also reports the touch as unhandled to the parent.
        return mScrollble && super.onTouchEvent(ev);
    }
}
