/*
 * Draws the Pickers list centred on mCurrentSelected, with each row's text size and opacity
 * falling off with its distance from the middle. Drags add to mMoveLen, the wheel's offset.
 * Whenever the offset passes half a row spacing, the selected index shifts by one and the offset
 * moves back by one spacing, which keeps it within half a spacing. On release, mSettle eases the
 * offset back to zero one frame at a time on the UI thread and then reports the centred entry.
 */
package com.evvezo.client.activity.healthPlus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: the chosen entry in the middle, larger and darker, its neighbours above
 * and below smaller and fainter. Dragging moves the wheel; on release it settles on the nearest
 * entry and reports it through onSelectListener.
 */
public class PickerScrollView extends View {

    private static final float MAX_TEXT_SIZE_SP = 20f;
    private static final float MIN_TEXT_SIZE_SP = 14f;
    private static final float SPACING_FACTOR = 2.6f;
    /**
     * Delay in ms between two settle steps.
     */
    private static final long SETTLE_FRAME = 10;

    public interface onSelectListener {
        void onSelect(Pickers pickers);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mMaxTextSize;
    private final float mMinTextSize;
    private List<Pickers> mData = new ArrayList<>();
    private int mCurrentSelected;
    private float mMoveLen;
    private float mLastDownY;
    private onSelectListener mSelectListener;

    private final Runnable mSettle = new Runnable() {
        @Override
        public void run() {
            // Each step is a quarter of the offset but at least 2 px. For example, 40 px becomes
            // 30, then 22.5, 16.9 and so on; once the offset is within one step it snaps to 0 and
            // the selection is reported.
            float step = Math.max(2f, Math.abs(mMoveLen) / 4f);
            if (Math.abs(mMoveLen) <= step) {
                mMoveLen = 0;
                invalidate();
                performSelect();
                return;
            }
            // signum moves the offset toward zero from either side.
            mMoveLen -= Math.signum(mMoveLen) * step;
            invalidate();
            postDelayed(this, SETTLE_FRAME);
        }
    };

    public PickerScrollView(Context context) {
        this(context, null);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity follows the user's font scale: 20 sp at 3.0 gives 60 px.
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        mMaxTextSize = MAX_TEXT_SIZE_SP * scaled;
        mMinTextSize = MIN_TEXT_SIZE_SP * scaled;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<Pickers> data) {
        mData = data == null ? new ArrayList<Pickers>() : data;
        // Keeps the selection inside the new list. Going from index 4 to a list of 3 entries gives
        // 2; an empty list gives 0.
        mCurrentSelected = Math.min(mCurrentSelected, Math.max(0, mData.size() - 1));
        invalidate();
    }

    /** Centres the entry at index (0 = first). */
    public void setSelected(int index) {
        // An index outside the list is ignored. This method never calls the listener.
        if (index < 0 || index >= mData.size()) {
            return;
        }
        mCurrentSelected = index;
        mMoveLen = 0;
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    private void performSelect() {
        // Checks that the index is still inside the list before reporting it.
        if (mSelectListener != null && mCurrentSelected < mData.size()) {
            mSelectListener.onSelect(mData.get(mCurrentSelected));
        }
    }

    private float spacing() {
        // 14 sp × 2.6; at scaledDensity 3.0 this is 42 × 2.6 = 109.2 px between rows.
        return mMinTextSize * SPACING_FACTOR;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData.isEmpty()) {
            return;
        }
        float centreY = getHeight() / 2f;
        float spacing = spacing();
        // Rows drawn on each side of the middle = centre / spacing + 1. A 400 px view with 109.2
        // px spacing draws 2 above and 2 below.
        int visible = (int) (centreY / spacing) + 1;
        for (int offset = -visible; offset <= visible; offset++) {
            int index = mCurrentSelected + offset;
            if (index < 0 || index >= mData.size()) {
                continue;
            }
            float y = centreY + offset * spacing + mMoveLen;
            float distance = Math.abs(y - centreY);
            // Scale is 1 in the middle and 0 at 2.5 spacings away. Half a spacing away gives 0.8,
            // which means size min + 0.8 × (max − min) and alpha 80 + 140 = 220.
            float scale = Math.max(0f, 1f - distance / (spacing * 2.5f));
            mPaint.setTextSize(mMinTextSize + (mMaxTextSize - mMinTextSize) * scale);
            mPaint.setColor(Color.argb((int) (80 + 175 * scale), 51, 51, 51));
            Paint.FontMetrics metrics = mPaint.getFontMetrics();
            // Moves the baseline so the glyphs are centred vertically on y.
            float baseline = y - (metrics.ascent + metrics.descent) / 2;
            String text = mData.get(index).getShowConetnt();
            canvas.drawText(text == null ? "" : text, getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float spacing = spacing();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any settle still running, so the finger takes over from the
                // animation.
                removeCallbacks(mSettle);
                mLastDownY = event.getY();
                // Keeps a scrolling parent from taking the drag away.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Adds only the movement since the previous event.
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                // Dragging down brings earlier entries to the middle, dragging up later ones.
                while (mMoveLen > spacing / 2 && mCurrentSelected > 0) {
                    // Each index shift gives back one spacing, so the text that was just
                    // off-centre stays where it is on screen.
                    mCurrentSelected--;
                    mMoveLen -= spacing;
                }
                while (mMoveLen < -spacing / 2 && mCurrentSelected < mData.size() - 1) {
                    mCurrentSelected++;
                    mMoveLen += spacing;
                }
                // At the first or last entry the loops cannot shift any further, so the clamp
                // stops the wheel from being dragged more than half a spacing past either end.
                mMoveLen = Math.max(-spacing / 2, Math.min(spacing / 2, mMoveLen));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel both settle and report through mSettle.
                post(mSettle);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes a pending settle step so it cannot run after the view is detached.
        removeCallbacks(mSettle);
        super.onDetachedFromWindow();
    }
}
