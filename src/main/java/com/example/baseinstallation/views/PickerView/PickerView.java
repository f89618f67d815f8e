/*
 * mSelected and mOffset together describe the wheel. onDraw lays rows out from the selection,
 * shifted by the offset. moveBy adds drag distance and turns each whole row passed into a
 * selection change, so the offset stays within half a row. settle animates the offset back to 0
 * and then reports the selected text. Row height and text sizes come from onSizeChanged, which
 * divides the height into seven rows.
 */
package com.example.baseinstallation.views.PickerView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of texts. The centred text is the selection; it is drawn largest and the others
 * get smaller and fainter with distance. Dragging moves the wheel; on release it settles on the
 * nearest text and the listener gets that text. With setIsLoop(true) (the default) the wheel wraps
 * around.
 */
public class PickerView extends View {

    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFF999999;
    /** Rows shown above and below the selection. */
    private static final int VISIBLE_SIDE = 3;

    public interface onSelectListener {
        void onSelect(String text);
    }

    private final List<String> mData = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSelected;
    private boolean mLoop = true;
    private onSelectListener mListener;

    private float mMaxTextSize;
    private float mMinTextSize;
    private float mItemHeight;
    /** Drag offset of the wheel from the selection, in pixels, within half a row. */
    private float mOffset;
    private float mLastY;
    private ValueAnimator mSettle;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // A shorter list pulls the selection back to its last item; an empty list gives 0.
        if (mSelected >= mData.size()) {
            mSelected = Math.max(0, mData.size() - 1);
        }
        mOffset = 0;
        invalidate();
    }

    /**
     * Selects the text at index (no listener call).
     */
    public void setSelected(int index) {
        // Out-of-range indexes are ignored, including the -1 that the String overload passes when
        // no text matches.
        if (index >= 0 && index < mData.size()) {
            mSelected = index;
            mOffset = 0;
            invalidate();
        }
    }

    /**
     * Selects the first text equal to text (no listener call).
     */
    public void setSelected(String text) {
        setSelected(mData.indexOf(text));
    }

    public void setIsLoop(boolean loop) {
        mLoop = loop;
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        mListener = listener;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(Math.round(dp(80)), widthMeasureSpec),
                resolveSize(Math.round(dp(160)), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Seven rows share the height: 280 pixels gives rows of 40. The centre text is 80% of a
        // row, capped at 22dp.
        mItemHeight = h / (2f * VISIBLE_SIDE + 1);
        mMaxTextSize = Math.min(mItemHeight * 0.8f, dp(22));
        mMinTextSize = mMaxTextSize * 0.6f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData.isEmpty() || mItemHeight <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float maxDistance = getHeight() / 2f;
        // One extra row is drawn on each side, so a row sliding in during a drag is already
        // visible.
        for (int i = -VISIBLE_SIDE - 1; i <= VISIBLE_SIDE + 1; i++) {
            int index = mSelected + i;
            if (mLoop) {
                // The double modulo keeps the index non-negative: with 5 items, selection 0 and i
                // = -2, -2 % 5 = -2, plus 5 gives 3.
                index = ((index % mData.size()) + mData.size()) % mData.size();
            } else if (index < 0 || index >= mData.size()) {
                continue;
            }
            float y = centerY + i * mItemHeight + mOffset;
            float distance = Math.abs(y - centerY);
            if (distance > maxDistance) {
                continue;
            }
            // The falloff is quadratic: scale is 1 at the centre and 0 at the top or bottom edge.
            // Halfway out gives 0.75.
            float scale = 1f - (distance / maxDistance) * (distance / maxDistance);
            mPaint.setTextSize(mMinTextSize + (mMaxTextSize - mMinTextSize) * scale);
            mPaint.setColor(distance < mItemHeight / 2f ? SELECTED_COLOR : NORMAL_COLOR);
            // Alpha runs from 80 at the edges to 255 at the centre.
            mPaint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Centres the text's ascent and descent on the row's y.
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(mData.get(index), centerX, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cancelling fires onAnimationEnd with the cancel flag set, so the offset snaps to
                // 0 and no selection is reported.
                if (mSettle != null) {
                    mSettle.cancel();
                }
                mLastY = event.getY();
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A downward drag (positive dy) moves the rows down, bringing earlier items to the
                // centre.
                moveBy(event.getY() - mLastY);
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                settle();
                return true;
            default:
                return true;
        }
    }

    /**
     * Moves the wheel by dy pixels, changing the selection each time a row passes the centre.
     */
    private void moveBy(float dy) {
        mOffset += dy;
        // Past half a row down, the previous item becomes selected and a row is taken off the
        // offset. With rows of 40, an offset of 25 becomes -15. Without looping, the first item
        // caps the offset at half a row.
        while (mOffset > mItemHeight / 2f) {
            if (!mLoop && mSelected == 0) {
                mOffset = Math.min(mOffset, mItemHeight / 2f);
                break;
            }
            mSelected = mLoop ? (mSelected - 1 + mData.size()) % mData.size() : mSelected - 1;
            mOffset -= mItemHeight;
        }
        while (mOffset < -mItemHeight / 2f) {
            // Same as above for upward drags; without looping, the last item stops it.
            if (!mLoop && mSelected == mData.size() - 1) {
                mOffset = Math.max(mOffset, -mItemHeight / 2f);
                break;
            }
            mSelected = mLoop ? (mSelected + 1) % mData.size() : mSelected + 1;
            mOffset += mItemHeight;
        }
    }

    private void settle() {
        // Animates from the current offset back to 0 over 150 ms.
        mSettle = ValueAnimator.ofFloat(mOffset, 0f);
        mSettle.setDuration(150);
        mSettle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mSettle.addListener(new AnimatorListenerAdapter() {
            // A new listener is made for each animation, so the cancel flag applies only to that
            // one.
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mOffset = 0;
                invalidate();
                // Only an animation that runs to the end reports, and it reports the selected text
                // even when the selection did not change.
                if (!mCancelled && mListener != null && mSelected < mData.size()) {
                    mListener.onSelect(mData.get(mSelected));
                }
            }
        });
        mSettle.start();
    }
}
