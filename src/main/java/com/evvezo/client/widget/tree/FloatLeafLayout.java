/*
 * Animates leaves that fall from above the top edge to the bottom, drifting sideways and turning,
 * each with a random colour, size and speed. playLeaf() sets the playing flag and posts a runnable
 * that adds one leaf and then re-posts itself. Each leaf gets its own ValueAnimator, kept in a
 * shared list so onDestroy() can cancel them all. An animator that ends or is cancelled removes
 * itself from that list and removes its leaf from the layout. Detaching from the window calls
 * onDestroy(), so the leaves stop even if the caller never does.
 */
package com.evvezo.client.widget.tree;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Autumn leaves floating down across the view: playLeaf() sends a new leaf every so often, each
 * drifting along a curve while it turns; onDestroy() stops and removes them.
 */
public class FloatLeafLayout extends RelativeLayout {

    /**
     * Base gap between leaves in ms. The runnable adds a random extra of 0 to 599, so leaves come
     * every 600 to 1199 ms.
     */
    private static final long LEAF_INTERVAL = 600;
    private static final int[] LEAF_COLORS = {
            Color.parseColor("#e8a33d"), Color.parseColor("#d9662b"),
            Color.parseColor("#c2452d"), Color.parseColor("#b8b23a")};

    private final Random mRandom = new Random();
    /**
     * Animators that are still running: onAnimationEnd removes each one, and onDestroy() cancels
     * whatever is left.
     */
    private final List<ValueAnimator> mAnimators = new ArrayList<>();
    /**
     * Leaf edge length at scale 1, which is 24 dp in pixels, for example 72 px at density 3.
     */
    private final int mLeafSize;
    /**
     * Checked on every tick, so a tick that is already queued when onDestroy() clears the flag
     * ends the chain instead of adding a leaf.
     */
    private boolean mPlaying;

    private final Runnable mAddLeaf = new Runnable() {
        @Override
        public void run() {
            // Returning without re-posting is the only way the chain stops.
            if (!mPlaying) {
                return;
            }
            addLeaf();
            postDelayed(this, LEAF_INTERVAL + mRandom.nextInt((int) LEAF_INTERVAL));
        }
    };

    public FloatLeafLayout(Context context) {
        this(context, null);
    }

    public FloatLeafLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatLeafLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLeafSize = (int) (24 * context.getResources().getDisplayMetrics().density);
    }

    public void playLeaf() {
        mPlaying = true;
        // Removing the pending tick first keeps repeated playLeaf() calls from starting a second
        // chain, which would double the leaf rate.
        removeCallbacks(mAddLeaf);
        post(mAddLeaf);
    }

    public void onDestroy() {
        mPlaying = false;
        removeCallbacks(mAddLeaf);
        // Iterates over a copy because cancel() fires onAnimationEnd, which removes the animator
        // from mAnimators while the loop runs.
        for (ValueAnimator animator : new ArrayList<>(mAnimators)) {
            animator.cancel();
        }
        mAnimators.clear();
    }

    private void addLeaf() {
        final int width = getWidth();
        final int height = getHeight();
        // Before the first layout pass the size is 0, so no leaf is added and the runnable simply
        // tries again on its next tick.
        if (width == 0 || height == 0) {
            return;
        }
        final LeafView leaf = new LeafView(getContext(), LEAF_COLORS[mRandom.nextInt(LEAF_COLORS.length)]);
        // Scale falls in [0.6, 1.2), so with a 72 px base a leaf is 43 to 86 px wide.
        float scale = 0.6f + mRandom.nextFloat() * 0.6f;
        int size = (int) (mLeafSize * scale);
        addView(leaf, new LayoutParams(size, size));

        final float startX = mRandom.nextFloat() * width;
        final float endX = mRandom.nextFloat() * width;
        final float controlX1 = mRandom.nextFloat() * width;
        final float controlX2 = mRandom.nextFloat() * width;
        // Starts one leaf size above the top so the leaf enters from outside the view, and stops
        // at the bottom edge.
        final float startY = -size;
        final float endY = height;
        // Total rotation lies between -360 and +360 degrees and is reached linearly by the end of
        // the fall.
        final float turns = (mRandom.nextFloat() - 0.5f) * 720;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // Each fall takes from 5 seconds to just under 9.
        animator.setDuration(5000 + mRandom.nextInt(4000));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                // cubic Bezier from the start through the two control points to the end
                float x = u * u * u * startX + 3 * u * u * t * controlX1 + 3 * u * t * t * controlX2 + t * t * t * endX;
                // The vertical position is linear in t, so every leaf falls at a constant speed
                // while only x follows the curve.
                float y = startY + (endY - startY) * t;
                leaf.setTranslationX(x);
                leaf.setTranslationY(y);
                leaf.setRotation(turns * t);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs both on a normal end and after cancel(), so neither the list nor the layout
                // keeps a leaf that has finished.
                mAnimators.remove(animation);
                removeView(leaf);
            }
        });
        mAnimators.add(animator);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the scheduling and the animators before detaching, so no leaf keeps animating
        // after the view leaves the window.
        onDestroy();
        super.onDetachedFromWindow();
    }

    /**
     * One leaf: a pointed oval with a middle vein.
     */
    private static class LeafView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();

        LeafView(Context context, int color) {
            super(context);
            mPaint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            // The path is rebuilt on every draw from the current size, so leaves of different
            // sizes share the same shape.
            mPath.reset();
            mPath.moveTo(w / 2, 0);
            // Right half: a curve from the top tip to the bottom tip that bulges toward the right
            // edge. The next call mirrors it on the left.
            mPath.quadTo(w, h / 2, w / 2, h);
            mPath.quadTo(0, h / 2, w / 2, 0);
            mPath.close();
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(mPath, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            // The vein is a sixteenth of the leaf width but never thinner than 1 px, for example 3
            // px on a 48 px leaf.
            mPaint.setStrokeWidth(Math.max(1f, w / 16));
            // Saves the fill colour and restores it after the vein, so the next draw fills the
            // leaf in its own colour.
            int color = mPaint.getColor();
            mPaint.setColor(Color.argb(120, 90, 50, 20));
            canvas.drawLine(w / 2, h * 0.1f, w / 2, h * 0.95f, mPaint);
            mPaint.setColor(color);
        }
    }
}
