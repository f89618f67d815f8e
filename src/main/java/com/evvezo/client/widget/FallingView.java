/*
 * Runs a snowfall by drawing copies of one FallObject template and invalidating itself again about
 * every 16 ms while visible. Copies are made lazily in onDraw once the view has a size, and the
 * list is cleared whenever the template, count or size changes, so the next frame rebuilds them
 * for the current dimensions. The loop stops when the view is hidden, since no next frame is
 * posted, or when it is detached.
 */
package com.evvezo.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Snow: keeps count copies of a FallObject falling through the view while it is shown.
 */
public class FallingView extends View {

    /**
     * About 16 ms between frames, roughly 60 frames a second.
     */
    private static final long FRAME_DELAY = 16;

    private final List<FallObject> mObjects = new ArrayList<>();
    private FallObject mTemplate;
    private int mCount;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    public FallingView(Context context) {
        super(context);
    }

    public FallingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets count copies of fallObject fall; they take the place of the ones set before.
     */
    public void addFallObject(FallObject fallObject, int count) {
        mTemplate = fallObject;
        mCount = count;
        // Clearing instead of creating here lets onDraw build the copies after layout, when width
        // and height are known.
        mObjects.clear();
        invalidate();
    }

    private void createObjects() {
        mObjects.clear();
        for (int i = 0; i < mCount; i++) {
            mObjects.add(new FallObject(mTemplate, getWidth(), getHeight()));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each copy keeps the parent size it was made with, so clearing forces a rebuild at the
        // new size.
        mObjects.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTemplate == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (mObjects.isEmpty()) {
            createObjects();
        }
        for (FallObject object : mObjects) {
            object.drawObject(canvas);
        }
        if (getVisibility() == VISIBLE) {
            // Removing first keeps at most one frame pending however often onDraw runs.
            removeCallbacks(mFrame);
            postDelayed(mFrame, FRAME_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the pending frame stops the runnable from invalidating a view that is no longer
        // in a window.
        removeCallbacks(mFrame);
        super.onDetachedFromWindow();
    }
}
