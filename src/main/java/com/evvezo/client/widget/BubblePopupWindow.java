package com.evvezo.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * A speech bubble with a pointer, shown over a column of the bar views (MyLineView,
 * MyDrinkingLineView, SleepView). index is the tapped column and valueHeight the y of its top in
 * the view; the columns start 50 px from the left and step by 2 * 69 + 4 px, as those views draw
 * them.
 */
public class BubblePopupWindow extends PopupWindow {

    private static final int COLUMN_START = 50;
    private static final int COLUMN_HALF = 69;
    private static final int COLUMN_GAP = 4;

    private final int mIndex;
    private final int mValueHeight;
    private final LinearLayout mBubble;
    private final LinearLayout mContent;

    public BubblePopupWindow(Context context, int index, int valueHeight) {
        super(context);
        mIndex = index;
        mValueHeight = valueHeight;
        float density = context.getResources().getDisplayMetrics().density;

        mBubble = new LinearLayout(context);
        mBubble.setOrientation(LinearLayout.VERTICAL);
        mBubble.setGravity(Gravity.CENTER_HORIZONTAL);

        mContent = new LinearLayout(context);
        int padding = (int) (8 * density);
        mContent.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(6 * density);
        mContent.setBackground(background);
        mBubble.addView(mContent, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mBubble.addView(new PointerView(context), new LinearLayout.LayoutParams((int) (14 * density), (int) (7 * density)));

        setContentView(mBubble);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setClippingEnabled(false);
    }

    /**
     * The bubble's content.
     */
    public void setBubbleView(View view) {
        mContent.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mContent.addView(view);
    }

    /**
     * Gravity.TOP puts the bubble above the column top, pointing down at it; any other gravity
     * puts it below the anchor, over the column.
     */
    public void show(View anchor, int gravity) {
        mBubble.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = mBubble.getMeasuredWidth();
        int height = mBubble.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int columnCentre = COLUMN_START + COLUMN_HALF * (mIndex * 2 + 1) + mIndex * COLUMN_GAP;
        int x = location[0] + columnCentre - width / 2;
        if (gravity == Gravity.TOP) {
            int y = location[1] + mValueHeight - height;
            showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        } else {
            showAsDropDown(anchor, columnCentre - width / 2, 0);
        }
    }

    /**
     * The small triangle under the bubble.
     */
    private static class PointerView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();

        PointerView(Context context) {
            super(context);
            mPaint.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            mPath.reset();
            mPath.moveTo(0, 0);
            mPath.lineTo(getWidth(), 0);
            mPath.lineTo(getWidth() / 2f, getHeight());
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }
}
