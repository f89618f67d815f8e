/*
 * getInstance returns a new object on every call. init must run once the activity's content is
 * set, because it takes the first child of the content frame and listens for global layouts. Each
 * layout calls resize, which compares the visible window frame with the frame's position on screen
 * and sets the child's height.
 */
package com.example.baseinstallation.views;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Resizes the activity's content to the part of the window the soft keyboard leaves visible
 * (adjustResize does not work for full-screen web pages).
 */
public class KeyBoardListener {

    private final Activity mActivity;
    private View mContent;
    private FrameLayout.LayoutParams mParams;
    private int mLastUsableHeight;

    private KeyBoardListener(Activity activity) {
        mActivity = activity;
    }

    public static KeyBoardListener getInstance(Activity activity) {
        return new KeyBoardListener(activity);
    }

    public void init() {
        FrameLayout frame = (FrameLayout) mActivity.findViewById(android.R.id.content);
        mContent = frame.getChildAt(0);
        // With no content view yet, nothing is registered and resize never runs.
        if (mContent == null) {
            return;
        }
        mParams = (FrameLayout.LayoutParams) mContent.getLayoutParams();
        mContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resize();
            }
        });
    }

    private void resize() {
        Rect visible = new Rect();
        mContent.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        ((View) mContent.getParent()).getLocationOnScreen(location);
        // The usable height is the visible frame's bottom minus the content frame's top on screen.
        int available = visible.bottom - location[1];
        // requestLayout leads to another global layout, so an unchanged height returns here rather
        // than laying out again.
        if (available == mLastUsableHeight) {
            return;
        }
        mLastUsableHeight = available;
        int full = mContent.getRootView().getHeight();
        // The keyboard is taken as open when more than a quarter of the root height lies below the
        // visible frame. For a root of 2000 and a visible bottom of 1200, 800 > 500.
        if (full - visible.bottom > full / 4) {
            // The keyboard covers the bottom of the window.
            mParams.height = available;
        } else {
            mParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        }
        mContent.requestLayout();
    }
}
