package com.evvezo.client.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment base: the subclass names its layout in bindLayout(); the inflated view is handed to
 * initView, after initData has read the arguments, and doBusiness then sets the screen to work with
 * the host activity as Context. Clicks on views given this fragment as listener go to
 * onWidgetClick.
 */
public abstract class XFragment extends Fragment implements View.OnClickListener {

    public abstract int bindLayout();

    public abstract void initView(Bundle savedInstanceState, View view);

    public abstract void initData(Bundle savedInstanceState);

    public abstract void doBusiness(Context mContext);

    public abstract void onWidgetClick(View view);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(bindLayout(), container, false);
        initData(getArguments());
        initView(savedInstanceState, view);
        doBusiness(getActivity());
        return view;
    }

    @Override
    public void onClick(View v) {
        onWidgetClick(v);
    }
}
