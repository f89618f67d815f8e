/*
 * Wraps one row's data-binding object in a RecyclerView holder whose item view is the binding's
 * root, so adapters reach the row's views through getBinding().
 */
package com.example.baseinstallation.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * Holds the data-binding object of one RecyclerView row.
 */
public class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final T mBinding;

    public BaseViewHolder(T binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public T getBinding() {
        return mBinding;
    }
}
