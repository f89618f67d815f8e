package com.evvezo.client.activity.healthReport.measure.chart.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evvezo.client.activity.healthReport.measure.chart.bean.Table_ID;

import java.util.List;

/**
 * One trend page per fragment, titled with the measurement name of the same position.
 */
public class PhyTabFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final List<Table_ID> mTabs;

    public PhyTabFragmentAdapter(List<Fragment> fragments, List<Table_ID> tabs, FragmentManager fm, Context context) {
        super(fm);
        mFragments = fragments;
        mTabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTabs == null || position >= mTabs.size()) {
            return "";
        }
        return mTabs.get(position).getName();
    }
}
