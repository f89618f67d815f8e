/*
 * Draws the view as usual into an offscreen layer, then erases every pixel outside a rounded
 * rectangle the size of the view, which rounds the corners of the image, the background and
 * anything else drawn. The radius is fixed in the constructor. The path and rect are reused on
 * every draw and are rebuilt from the current size each time.
 */
package com.example.baseinstallation.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * Thumbnail image view with rounded corners (6dp).
 */
public class VarietyImageView extends ImageView {

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public VarietyImageView(Context context) {
        this(context, null);
    }

    public VarietyImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VarietyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 6dp converted to pixels; at a density of 2 the radius is 12px.
        mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        mMaskPaint.setColor(Color.BLACK);
        // DST_OUT clears the destination wherever this paint covers it; opaque black gives full
        // coverage.
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    public void draw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // At zero size there is nothing to mask, and the layer bounds would be empty.
        if (w == 0 || h == 0) {
            super.draw(canvas);
            return;
        }
        // The layer confines the erase to this view's own pixels, so whatever lies beneath shows
        // through the corners.
        int save = canvas.saveLayer(0, 0, w, h, null);
        super.draw(canvas);
        mRect.set(0, 0, w, h);
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // An inverse fill covers everything outside the rounded rect, which is exactly the area to
        // erase.
        mPath.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(mPath, mMaskPaint);
        canvas.restoreToCount(save);
    }
}
