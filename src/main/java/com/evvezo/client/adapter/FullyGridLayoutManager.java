package com.evvezo.client.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid layout for a RecyclerView inside a ScrollView: it measures to the height of all its rows
 * (auto-measure of GridLayoutManager) and, with scrolling disabled, leaves vertical scrolling to
 * the enclosing view.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    private boolean mScrollEnabled = true;

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean flag) {
        mScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return mScrollEnabled && super.canScrollVertically();
    }
}
