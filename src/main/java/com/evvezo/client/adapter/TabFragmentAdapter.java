/*
 * Pairs a fragment list, handed to the base pager adapter, with a parallel list of type results
 * whose names become the page titles. Titles are matched to pages by position only.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.evvezo.client.bean.success.TopicsOrInformationOrHealthPlansInfo;

import java.util.List;

/**
 * One page per fragment, titled with the type name of the same position (for the tab strip).
 */
public class TabFragmentAdapter extends BaseFragmentPageAdapter {

    private final List<TopicsOrInformationOrHealthPlansInfo.ResultBean> mTypes;

    public TabFragmentAdapter(List<Fragment> fragments, List<TopicsOrInformationOrHealthPlansInfo.ResultBean> types,
                              FragmentManager fm, Context context) {
        super(fm, fragments, null);
        mTypes = types;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing types or a position past the end yields an empty title instead of an exception;
        // for example, three fragments with two types leave the third tab blank.
        if (mTypes == null || position >= mTypes.size()) {
            return "";
        }
        return mTypes.get(position).getTypeName();
    }
}
