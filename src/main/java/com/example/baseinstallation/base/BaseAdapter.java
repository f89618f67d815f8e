/*
 * Abstract RecyclerView adapter that builds every row with data binding: onCreateViewHolder asks
 * the subclass for a layout through getInflate(viewType), inflates it and wraps the binding in a
 * BaseViewHolder. The item count comes from the list given to the constructor. The attached
 * RecyclerView is kept in a field only between attach and detach. Subclasses must still supply
 * onBindViewHolder, which RecyclerView.Adapter leaves abstract.
 */
package com.example.baseinstallation.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * 这是一个基础Adapter
 * 使用dataBinding创建BaseViewHolder
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Held as given by the constructor, so later changes the caller makes to that list show up in
     * getItemCount.
     */
    private List<T> List;
    /**
     * Non-null only while attached; subclasses reading it outside that window get null.
     */
    protected RecyclerView recyclerView;
    private LayoutInflater mLayoutInflater;

    public BaseAdapter(Context context, java.util.List<T> data) {
        this.mLayoutInflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        this.List = data;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView adds the row view itself; parent is still
        // passed so the layout params are resolved.
        ViewDataBinding viewDataBinding = DataBindingUtil
                .inflate(mLayoutInflater, getInflate(viewType), parent, false);
        return new BaseViewHolder<>(viewDataBinding);
    }

    /**
     * Returns the layout resource for a view type, e.g. 0 when the subclass never overrides
     * getItemViewType.
     */
    public abstract int getInflate(int type);

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        return List != null && List.size() != 0 ? List.size() : 0;
    }

}
