/*
 * Feeds a ViewPager from a list of views that are already built. A page is the list's view at that
 * position: it is added to the container when the pager asks for it and removed when the pager
 * drops it.
 */
package com.example.baseinstallation.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages over a prepared list of views (the full-screen picture viewer).
 */
public class ViewPager_PictureAdapter extends PagerAdapter {

    private final List<View> mViews;

    public ViewPager_PictureAdapter(List<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of failing.
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, the same object instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view can have only one parent, so destroyItem must have removed it before this view is
        // added again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
