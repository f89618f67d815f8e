/*
 * Draws the whole view into an offscreen layer, then erases everything outside a circle in the
 * middle of the padded content area, so both the background and the image come out round.
 */
package com.example.baseinstallation.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Round avatar: the view (background and image) is drawn inside the largest circle that fits its
 * content area.
 */
public class CircleImageView extends ImageView {

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaskPaint.setColor(Color.BLACK);
        // With DST_OUT, what the paint covers is cleared from the layer, so only its opacity
        // matters, not its colour.
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    public void draw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // A zero-sized layer can't be made, so the view is drawn without a mask.
        if (w == 0 || h == 0) {
            super.draw(canvas);
            return;
        }
        // The separate layer makes DST_OUT clear only this view's pixels, not what is already on
        // the canvas behind it.
        int save = canvas.saveLayer(0, 0, w, h, null);
        super.draw(canvas);
        float cx = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2f;
        // For example, a 100×80 view with no padding gets radius 40, centred at (50, 40).
        float r = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) / 2f;
        mPath.reset();
        mPath.addCircle(cx, cy, r, Path.Direction.CW);
        // Inverse fill makes the path cover everything outside the circle, and that area is what
        // gets erased.
        mPath.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(mPath, mMaskPaint);
        canvas.restoreToCount(save);
    }
}
