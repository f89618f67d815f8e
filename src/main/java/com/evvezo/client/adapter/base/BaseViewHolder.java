package com.evvezo.client.adapter.base;

import android.databinding.ViewDataBinding;

/**
 * The app's name for the library's row holder.
 */
public class BaseViewHolder<T extends ViewDataBinding> extends com.example.baseinstallation.base.BaseViewHolder<T> {

    public BaseViewHolder(T binding) {
        super(binding);
    }
}
