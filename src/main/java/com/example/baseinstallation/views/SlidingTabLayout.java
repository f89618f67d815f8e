/*
 * Shows one text tab per page of a ViewPager inside a horizontal scroll view and keeps it in step
 * with the pager. setViewPager builds the tabs and registers mPageListener. The scroll callbacks
 * store the current page and fraction, which scrollToTab uses to centre the tab and onDraw uses to
 * slide the underline between two tabs. Text colours change only when a page is selected, not
 * while dragging.
 */
package com.example.baseinstallation.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab strip of a ViewPager: one tab per page title, the selected one coloured and underlined;
 * tapping a tab shows its page and swiping moves the underline. A few tabs share the width evenly,
 * more tabs scroll.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int SELECTED_COLOR = 0xFF14C9BB;
    private static final int NORMAL_COLOR = 0xFF666666;
    /**
     * Up to this many tabs share the row with equal weights; more tabs keep their natural width
     * and scroll.
     */
    private static final int EVEN_TABS_MAX = 4;

    private final LinearLayout mTabs;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private int mCurrentTab;
    /**
     * Fraction of the way from mCurrentTab to the next tab during a swipe; it is 0 when the pager
     * has settled.
     */
    private float mOffset;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mCurrentTab = position;
            mOffset = positionOffset;
            scrollToTab();
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            mCurrentTab = position;
            mOffset = 0;
            updateTabColors();
            scrollToTab();
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Lets the tab row fill the visible width, which the equal-weight layout needs.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // View groups without a background skip onDraw by default, which would leave the underline
        // unpainted.
        setWillNotDraw(false);
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(SELECTED_COLOR);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /**
     * Builds the tabs from the pager's adapter and follows the pager from now on.
     */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            // Unhooks the previous pager so it no longer moves this strip.
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(mPageListener);
        mTabs.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter, the strip is left empty and nothing is underlined.
        int count = adapter == null ? 0 : adapter.getCount();
        boolean even = count <= EVEN_TABS_MAX;
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(dp(14), 0, dp(14), 0);
            // A final copy of the index for the click callback.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // A width of 0 with weight 1 splits the row evenly, e.g. three tabs get a third each.
            LinearLayout.LayoutParams params = even
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mTabs.addView(tab, params);
        }
        mCurrentTab = viewPager.getCurrentItem();
        mOffset = 0;
        updateTabColors();
        invalidate();
    }

    /**
     * Index of the selected tab.
     */
    public int getCurrentTab() {
        // During a swipe, mCurrentTab holds the left-hand page, so it can differ from the pager's
        // current item.
        return mViewPager != null ? mViewPager.getCurrentItem() : mCurrentTab;
    }

    private void updateTabColors() {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            ((TextView) mTabs.getChildAt(i)).setTextColor(i == mCurrentTab ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    private void scrollToTab() {
        View tab = mTabs.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        // Centres the tab in the view. A 100 px tab at left 300 in a 400 px view gives 300 - 150 =
        // 150; negative targets are clamped to 0 below.
        int target = tab.getLeft() + (int) (tab.getWidth() * mOffset) - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabs.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = mTabs.getChildAt(mCurrentTab + 1);
        if (next != null && mOffset > 0) {
            // Moves both edges toward the next tab. Halfway from 0–200 to 200–400 gives 100–300.
            left += (next.getLeft() - left) * mOffset;
            right += (next.getRight() - right) * mOffset;
        }
        // A quarter of the width is cut from each side, so the 2dp bar spans the middle half, here
        // 150–250.
        float inset = (right - left) / 4f;
        int height = getHeight();
        canvas.drawRect(left + inset, height - dp(2), right - inset, height, mIndicatorPaint);
    }
}
