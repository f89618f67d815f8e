/*
 * Builds a RelativeLayout that stacks a ViewPager, a bottom-left title and bottom-centred dots.
 * setViewUrls fills mUrls, rebuilds the dots and the adapter, and starts the pager in the middle
 * of a repeated page range, so the user can swipe either way. The adapter maps each page position
 * back to a URL by modulo. A main-thread Handler runs mNextPage, which moves on one page and
 * reposts itself while mAutoPlay is set. Touches, detach and attach cancel or repost it. The page
 * listener and showIndex keep the dots and the title on the selected URL.
 */
package com.example.baseinstallation.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner: pictures from URLs in an endless pager, a dot per picture, optional titles, and a
 * page change every few seconds while auto play is on (paused while the user touches it).
 */
public class BannerLayout extends RelativeLayout {

    private static final long INTERVAL = 3000;
    /**
     * With more than one URL the adapter reports this many copies of the list, e.g. 3 URLs give
     * 3000 pages.
     */
    private static final int LOOP_FACTOR = 1000;

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    private final ViewPager mPager;
    private final LinearLayout mDots;
    private final TextView mTitle;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<String> mUrls = new ArrayList<>();
    private List<String> mTitles;
    private OnBannerItemClickListener mListener;
    private boolean mAutoPlay;

    /**
     * Keeps going only while auto play is on and there is more than one picture; otherwise it does
     * not repost, and the chain ends.
     */
    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            if (mAutoPlay && mUrls.size() > 1) {
                mPager.setCurrentItem(mPager.getCurrentItem() + 1, true);
                mHandler.postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPager = new ViewPager(context);
        // The pager is added first so that the title and dots, added after it, draw over the
        // pictures.
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitle.setSingleLine(true);
        mTitle.setPadding(dp(10), 0, dp(10), dp(6));
        mTitle.setVisibility(GONE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(ALIGN_PARENT_BOTTOM);
        titleParams.addRule(ALIGN_PARENT_LEFT);
        addView(mTitle, titleParams);

        mDots = new LinearLayout(context);
        mDots.setOrientation(LinearLayout.HORIZONTAL);
        mDots.setGravity(Gravity.CENTER);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dotsParams.addRule(ALIGN_PARENT_BOTTOM);
        dotsParams.addRule(CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(8);
        addView(mDots, dotsParams);

        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Math.max guards the modulo against an empty list, whose adapter count is 0. With
                // 3 URLs, position 1501 maps to dot 1.
                showIndex(position % Math.max(1, mUrls.size()));
            }
        });
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Shows the pictures at the URLs; titles, when not null, are shown with them (one per URL).
     */
    public void setViewUrls(ArrayList<String> urls, List<String> titles) {
        // The URLs are copied into mUrls, but titles are kept by reference, so showIndex reads the
        // caller's list as it is at that moment.
        mUrls.clear();
        if (urls != null) {
            mUrls.addAll(urls);
        }
        mTitles = titles;
        mDots.removeAllViews();
        // The size check in the condition means a single picture gets no dots at all.
        for (int i = 0; i < mUrls.size() && mUrls.size() > 1; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            mDots.addView(dot, params);
        }
        // A new adapter makes the pager drop its old pages and build pages for the new list.
        mPager.setAdapter(new BannerAdapter());
        // The start is a multiple of the URL count, so it maps to the first picture: 4 URLs start
        // at 2000 of 4000 pages, and 2000 % 4 = 0. One or no URL starts at 0.
        int start = mUrls.size() > 1 ? mUrls.size() * (LOOP_FACTOR / 2) : 0;
        mPager.setCurrentItem(start, false);
        // Set directly, since the start page always maps to index 0.
        showIndex(0);
        if (mAutoPlay) {
            startAutoPlay();
        }
    }

    /**
     * Gives each dot a fresh oval, white when selected and half-transparent white otherwise. The
     * title shows only when the titles list has an entry at index; otherwise it is hidden.
     */
    private void showIndex(int index) {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == index ? Color.WHITE : 0x80FFFFFF);
            mDots.getChildAt(i).setBackground(shape);
        }
        if (mTitles != null && index < mTitles.size()) {
            mTitle.setText(mTitles.get(index));
            mTitle.setVisibility(VISIBLE);
        } else {
            mTitle.setVisibility(GONE);
        }
    }

    public void startAutoPlay() {
        mAutoPlay = true;
        // Removing first keeps repeated calls from queueing two chains, which would turn pages
        // twice as often.
        mHandler.removeCallbacks(mNextPage);
        mHandler.postDelayed(mNextPage, INTERVAL);
    }

    public void stopAutoPlay() {
        mAutoPlay = false;
        mHandler.removeCallbacks(mNextPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While auto play is on, a press cancels the pending page change so the page doesn't move
        // under the finger. Release or cancel reposts it for a full interval. The event still goes
        // on to the pager.
        if (mAutoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                mHandler.removeCallbacks(mNextPage);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mHandler.removeCallbacks(mNextPage);
                mHandler.postDelayed(mNextPage, INTERVAL);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops page changes while the view is off screen. mAutoPlay is kept, so attaching again
        // restarts the timer.
        mHandler.removeCallbacks(mNextPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoPlay) {
            startAutoPlay();
        }
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // One or no URL gives a plain count, with no repeats and no swiping to copies.
            return mUrls.size() > 1 ? mUrls.size() * LOOP_FACTOR : mUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView, returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The click reports this URL index, not the large pager position.
            final int index = position % mUrls.size();
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(container.getContext()).load(mUrls.get(index)).apply(new RequestOptions().centerCrop()).into(image);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(index);
                    }
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages the pager no longer keeps are removed from the container.
            container.removeView((View) object);
        }
    }
}
