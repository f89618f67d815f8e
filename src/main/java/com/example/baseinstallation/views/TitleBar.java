/*
 * Builds a bar at least 48dp high entirely in code. It has a left row with the back arrow and a
 * close text, a right row with four optional buttons, and a centred title added last. Each
 * clickable child forwards its click to a listener field that is read at click time, so listeners
 * may be set or replaced at any moment, and clicks do nothing while the field is null. The public
 * methods only change text, images, visibility, enabled state and these fields; hidden buttons
 * appear only after their show method.
 */
package com.example.baseinstallation.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The screens' title bar, built in code:
 * <ul>
 * <li>left: the back button (shown) and, for web pages, a close button beside it (hidden);</li>
 * <li>centre: the title, with an optional icon on its right, clickable;</li>
 * <li>right (all hidden until shown): an image button, a text button, a "collect" image and an
 * icon-with-text button.</li>
 * </ul>
 * White with dark text unless the layout gives a background; setBg changes it (0 = transparent).
 */
public class TitleBar extends RelativeLayout {

    /**
     * Colour shared by the title, both text buttons, the icon-with-text label and the back arrow.
     */
    private static final int TEXT_COLOR = 0xFF333333;

    private final ImageView mBack;
    private final TextView mWebClose;
    private final TextView mTitle;
    private final ImageView mRightImage;
    private final TextView mRightText;
    private final ImageView mRightCollect;
    private final LinearLayout mTitleRight;
    private final ImageView mTitleRightImage;
    private final TextView mTitleRightText;

    private GoBackClickListener mGoBackListener;
    private webGoBackClickListener mWebGoBackListener;
    private RightImageViewClickListener mRightListener;
    private RightTextViewClickListener mRightTextListener;
    private RightCollectListener mRightCollectListener;
    private RightTitleClickListener mTitleRightListener;
    private titleListen mTitleListener;

    /**
     * All seven callback interfaces have this same single method and differ only in which child
     * calls them.
     */
    public interface GoBackClickListener {
        void onClick(View v);
    }

    public interface webGoBackClickListener {
        void onClick(View v);
    }

    public interface RightImageViewClickListener {
        void onClick(View v);
    }

    public interface RightTextViewClickListener {
        void onClick(View v);
    }

    public interface RightCollectListener {
        void onClick(View v);
    }

    public interface RightTitleClickListener {
        void onClick(View v);
    }

    public interface titleListen {
        void onClick(View v);
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The superclass constructor has already applied any background from the layout, so white
        // is only a fallback.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        setMinimumHeight(dp(48));
        // The edge of the square touch area for the image buttons, and the height of the text
        // buttons.
        int side = dp(48);

        // The left row is pinned to the left edge and centred vertically; the back arrow comes
        // first and the close text follows it.
        LinearLayout left = new LinearLayout(context);
        left.setOrientation(LinearLayout.HORIZONTAL);
        left.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(left, leftParams);

        mBack = new ImageView(context);
        // The arrow's stroke is 2dp, and ScaleType CENTER draws it at its intrinsic size in the
        // middle of the 48dp square.
        mBack.setImageDrawable(new BackArrow(dp(2)));
        mBack.setScaleType(ImageView.ScaleType.CENTER);
        left.addView(mBack, new LinearLayout.LayoutParams(side, side));
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGoBackListener != null) {
                    mGoBackListener.onClick(v);
                }
            }
        });

        mWebClose = textButton(context, "关闭");
        mWebClose.setVisibility(GONE);
        left.addView(mWebClose, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, side));
        mWebClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebGoBackListener != null) {
                    mWebGoBackListener.onClick(v);
                }
            }
        });

        // The right row is pinned to the right edge. Its children appear from left to right in the
        // order they are added: collect, image, text, then the icon-with-text group.
        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.HORIZONTAL);
        right.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(right, rightParams);

        mRightCollect = new ImageView(context);
        mRightCollect.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // 12dp of padding on each side leaves a 24dp area into which the image is fitted.
        mRightCollect.setPadding(dp(12), dp(12), dp(12), dp(12));
        mRightCollect.setVisibility(GONE);
        right.addView(mRightCollect, new LinearLayout.LayoutParams(side, side));
        mRightCollect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRightCollectListener != null) {
                    mRightCollectListener.onClick(v);
                }
            }
        });

        mRightImage = new ImageView(context);
        mRightImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mRightImage.setPadding(dp(12), dp(12), dp(12), dp(12));
        mRightImage.setVisibility(GONE);
        right.addView(mRightImage, new LinearLayout.LayoutParams(side, side));
        mRightImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRightListener != null) {
                    mRightListener.onClick(v);
                }
            }
        });

        mRightText = textButton(context, "");
        mRightText.setVisibility(GONE);
        right.addView(mRightText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, side));
        mRightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRightTextListener != null) {
                    mRightTextListener.onClick(v);
                }
            }
        });

        mTitleRight = new LinearLayout(context);
        mTitleRight.setOrientation(LinearLayout.HORIZONTAL);
        mTitleRight.setGravity(Gravity.CENTER_VERTICAL);
        mTitleRight.setPadding(dp(12), 0, dp(12), 0);
        mTitleRight.setVisibility(GONE);
        // The 20dp icon and the text form one group; neither child handles clicks, so a tap on
        // either reaches the group's listener.
        right.addView(mTitleRight, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, side));
        mTitleRightImage = new ImageView(context);
        mTitleRight.addView(mTitleRightImage, new LinearLayout.LayoutParams(dp(20), dp(20)));
        mTitleRightText = new TextView(context);
        mTitleRightText.setTextColor(TEXT_COLOR);
        mTitleRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleRightText.setPadding(dp(4), 0, 0, 0);
        mTitleRight.addView(mTitleRightText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mTitleRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTitleRightListener != null) {
                    mTitleRightListener.onClick(v);
                }
            }
        });

        // Added after both rows, so it is drawn above them where they overlap.
        mTitle = new TextView(context);
        mTitle.setTextColor(TEXT_COLOR);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setSingleLine(true);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        // The limit is the screen width minus 200dp, leaving about 100dp per side for the rows. On
        // a screen 360dp wide, the title is at most 160dp, and longer text ends with an ellipsis.
        mTitle.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels - dp(2 * 100));
        mTitle.setCompoundDrawablePadding(dp(4));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTitle, titleParams);
        mTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTitleListener != null) {
                    mTitleListener.onClick(v);
                }
            }
        });
        // setOnClickListener made the title clickable; this resets it, so it ignores touches until
        // setTvTitle gives it a listener.
        mTitle.setClickable(false);
    }

    /**
     * Converts dp to whole pixels for the current screen density.
     */
    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /**
     * Shared style for the close button and the right text button: 15sp centred text with 12dp of
     * padding on each side.
     */
    private TextView textButton(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(TEXT_COLOR);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(12), 0, dp(12), 0);
        return view;
    }

    /* ---------------- title ---------------- */

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public String getTilte() {
        return mTitle.getText().toString();
    }

    /**
     * Icon on the right of the title (e.g. an arrow for a drop-down).
     */
    public void setTitleRightImager(int resId) {
        // The other three sides are 0, so nothing is placed there; passing 0 also removes the
        // icon.
        mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    /**
     * Makes the title clickable.
     */
    public void setTvTitle(titleListen listener) {
        mTitleListener = listener;
        // Passing null makes the title ignore touches again.
        mTitle.setClickable(listener != null);
    }

    /**
     * Background colour; 0 makes the bar transparent.
     */
    public void setBg(int color) {
        // The value is an ARGB colour, so 0 has alpha 0 and the bar becomes transparent.
        setBackgroundColor(color);
    }

    /* ---------------- left ---------------- */

    public void setGoBackListerner(GoBackClickListener listener) {
        mGoBackListener = listener;
    }

    public void showLeft() {
        mBack.setVisibility(VISIBLE);
    }

    public void hideLeft() {
        // GONE rather than INVISIBLE, so the close text, when shown, moves up to the left edge.
        mBack.setVisibility(GONE);
    }

    public void setWebGoBackClickListener(webGoBackClickListener listener) {
        mWebGoBackListener = listener;
    }

    /**
     * Shows the close text; its clicks go to the listener from setWebGoBackClickListener.
     */
    public void shwoWebBack() {
        mWebClose.setVisibility(VISIBLE);
    }

    public void hideWebBack() {
        mWebClose.setVisibility(GONE);
    }

    /* ---------------- right ---------------- */

    public void showRight() {
        mRightImage.setVisibility(VISIBLE);
    }

    public void hideRight() {
        mRightImage.setVisibility(GONE);
    }

    public void setRightImageView(int resId) {
        mRightImage.setImageResource(resId);
    }

    public void setRightListener(RightImageViewClickListener listener) {
        mRightListener = listener;
    }

    /**
     * The button is created with empty text, so setRighttext should give it a label.
     */
    public void showRighttext() {
        mRightText.setVisibility(VISIBLE);
    }

    public void setRighttext(String text) {
        mRightText.setText(text);
    }

    public void setRightTextViewClickListener(RightTextViewClickListener listener) {
        mRightTextListener = listener;
    }

    /**
     * Enables or disables the right text button (disabled while a submit runs).
     */
    public void enabledRightText(boolean enabled) {
        // A disabled view receives no clicks, so the listener is not called; the lower alpha shows
        // that state.
        mRightText.setEnabled(enabled);
        mRightText.setAlpha(enabled ? 1f : 0.4f);
    }

    public void showRightCollect() {
        mRightCollect.setVisibility(VISIBLE);
    }

    public void setRightCollectImageView(int resId) {
        mRightCollect.setImageResource(resId);
    }

    public void setRightCollect(RightCollectListener listener) {
        mRightCollectListener = listener;
    }

    /**
     * Shows the icon-with-text group, whose parts are set with setRightTitltImage and
     * setTitleRightText.
     */
    public void showTitleRight() {
        mTitleRight.setVisibility(VISIBLE);
    }

    public void setRightTitltImage(int resId) {
        mTitleRightImage.setImageResource(resId);
    }

    public void setTitleRightText(String text) {
        mTitleRightText.setText(text);
    }

    public void setTitleRightListener(RightTitleClickListener listener) {
        mTitleRightListener = listener;
    }

    /**
     * The "&lt;" of the back button, drawn as a line in the text colour.
     */
    private static class BackArrow extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mSize;

        BackArrow(int stroke) {
            mPaint.setColor(TEXT_COLOR);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(stroke);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            // The intrinsic size is ten strokes, e.g. a 2dp stroke gives a 20dp square.
            mSize = stroke * 10;
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            // h is 35% of the bounds' height. Bounds of 40 px give h = 14 and the points (cx+7,
            // cy-14), (cx-7, cy) and (cx+7, cy+14), a chevron that points left.
            float h = b.height() * 0.35f;
            Path path = new Path();
            path.moveTo(cx + h / 2, cy - h);
            path.lineTo(cx - h / 2, cy);
            path.lineTo(cx + h / 2, cy + h);
            canvas.drawPath(path, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Only the strokes cover the bounds, so the rest of the drawable is see-through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
