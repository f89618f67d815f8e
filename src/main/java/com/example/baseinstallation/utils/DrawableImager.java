/*
 * Loads a drawable resource through the context it was created with and sets it as the only
 * compound drawable of a TextView, clearing the other three sides. getDrawableImager builds a new
 * instance on each call, so callers share nothing.
 */
package com.example.baseinstallation.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * Sets one compound drawable of a TextView: drawableRes on the given side, none on the others.
 */
public class DrawableImager {

    public enum Orientation {
        Left, Top, Right, Bottom
    }

    private final Context mContext;

    private DrawableImager(Context context) {
        mContext = context;
    }

    public static DrawableImager getDrawableImager(Context context) {
        return new DrawableImager(context);
    }

    public void setImager(Orientation orientation, TextView view, int drawableRes) {
        // ContextCompat resolves the resource against mContext's theme; a null result still
        // reaches the switch, which then leaves all four sides empty.
        Drawable drawable = ContextCompat.getDrawable(mContext, drawableRes);
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size here; without this it would show at zero size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        switch (orientation) {
            case Left:
                view.setCompoundDrawables(drawable, null, null, null);
                break;
            case Top:
                view.setCompoundDrawables(null, drawable, null, null);
                break;
            case Right:
                view.setCompoundDrawables(null, null, drawable, null);
                break;
            case Bottom:
                view.setCompoundDrawables(null, null, null, drawable);
                break;
        }
    }
}
