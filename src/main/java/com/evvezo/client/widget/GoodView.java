/*
 * Pops a short text, "+1" in red by default, in a transparent popup that passes touches through,
 * just above an anchor view. The text then slides up by 60 dp while fading out over 800 ms, and
 * the popup is dismissed when the animation ends. The popup is as tall as the text plus that
 * travel distance, so the rising text stays inside its window. Calling show while one is visible
 * dismisses the old popup first; text and colour can be changed between shows.
 */
package com.evvezo.client.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The "+1" that rises from a liked item and fades out.
 */
public class GoodView extends PopupWindow {

    private static final int DISTANCE_DP = 60;
    private static final long DURATION = 800;

    private final TextView mTextView;
    private final int mDistance;

    public GoodView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 60 dp in pixels; at density 3 this is 180 px.
        mDistance = (int) (DISTANCE_DP * density);
        mTextView = new TextView(context);
        mTextView.setTextSize(16);
        mTextView.setTextColor(Color.RED);
        // Bottom gravity puts the text at the bottom of the taller popup, leaving the room above
        // it for the upward move.
        mTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        mTextView.setIncludeFontPadding(false);
        mTextView.setText("+1");
        setContentView(mTextView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not touchable and not focusable, so taps reach the views underneath and the anchor keeps
        // its focus.
        setTouchable(false);
        setFocusable(false);
        // Clipping off lets the popup be placed partly outside the screen, e.g. over an anchor
        // near the top.
        setClippingEnabled(false);
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    public void setTextColor(int color) {
        mTextView.setTextColor(color);
    }

    /**
     * Shows the text centred over anchor, then moves it up and fades it out.
     */
    public void show(View anchor) {
        // The popup needs the anchor's window token to be shown, so a null or detached anchor
        // shows nothing.
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        // Measuring with UNSPECIFIED gives the text's natural size before the popup is placed.
        mTextView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int textWidth = mTextView.getMeasuredWidth();
        int textHeight = mTextView.getMeasuredHeight();
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(textHeight + mDistance);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Centres the text on the anchor: an anchor at x 100 with width 80 and text width 40 gives
        // 100 + 40 - 20 = 120.
        int x = location[0] + anchor.getWidth() / 2 - textWidth / 2;
        // The popup bottom lands half a text height below the anchor's top, so the bottom-aligned
        // text starts centred on the anchor's top edge.
        int y = location[1] - mDistance - textHeight / 2;
        if (isShowing()) {
            dismiss();
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);

        // The move ends at -mDistance, the top of the popup, while the alpha runs from 1 to 0 over
        // the same 800 ms.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(0, 0, 0, -mDistance));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(DURATION);
        // Fill-after keeps the text invisible at the end, so it does not flash back before the
        // popup is dismissed.
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The dismiss is posted, so it runs after the animation callback has returned.
                mTextView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mTextView.startAnimation(set);
    }
}
