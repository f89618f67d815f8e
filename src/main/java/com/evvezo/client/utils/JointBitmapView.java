package com.evvezo.client.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import java.io.File;

/**
 * Builds the share picture of a finished track: the map snapshot above the summary panel.
 */
public class JointBitmapView {

    /**
     * Renders the panel into a bitmap. The folder of path, where the caller then writes the joined
     * picture, is created when missing.
     */
    public static Bitmap getBitmap(Context context, LinearLayout layout, String path) {
        if (path != null) {
            File dir = new File(path).getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
        }
        int width = layout.getWidth();
        int height = layout.getHeight();
        if (width <= 0 || height <= 0) {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            layout.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = layout.getMeasuredWidth();
            height = layout.getMeasuredHeight();
            layout.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        layout.draw(canvas);
        return bitmap;
    }

    /**
     * Stacks top over bottom, left-aligned, on a white ground as wide as the wider of the two.
     */
    public static Bitmap newBitmap(Bitmap top, Bitmap bottom) {
        int topHeight = top == null ? 0 : top.getHeight();
        int width = Math.max(top == null ? 0 : top.getWidth(), bottom == null ? 0 : bottom.getWidth());
        int height = topHeight + (bottom == null ? 0 : bottom.getHeight());
        Bitmap result = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        if (top != null) {
            canvas.drawBitmap(top, 0, 0, null);
        }
        if (bottom != null) {
            canvas.drawBitmap(bottom, 0, topHeight, null);
        }
        return result;
    }
}
