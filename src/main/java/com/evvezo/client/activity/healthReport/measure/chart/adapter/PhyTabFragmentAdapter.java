/*
 * Gives each trend page of the pager a title: the fragments go to the base adapter, and page
 * titles come from the tab list, matched to the fragments by position.
 */
package com.evvezo.client.activity.healthReport.measure.chart.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.evvezo.client.activity.healthReport.measure.chart.bean.Table_ID;
import com.evvezo.client.adapter.BaseFragmentPageAdapter;

import java.util.List;

/**
 * One trend page per fragment, titled with the measurement name of the same position.
 */
public class PhyTabFragmentAdapter extends BaseFragmentPageAdapter {

    private final List<Table_ID> mTabs;

    public PhyTabFragmentAdapter(List<Fragment> fragments, List<Table_ID> tabs, FragmentManager fm, Context context) {
        super(fm, fragments, null);
        mTabs = tabs;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no tab list, or a position past its end, the title is empty instead of an
        // exception; five fragments with four tabs leave page four untitled.
        if (mTabs == null || position >= mTabs.size()) {
            return "";
        }
        return mTabs.get(position).getName();
    }
}
