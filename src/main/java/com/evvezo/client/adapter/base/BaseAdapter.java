/*
 * Generic RecyclerView adapter base that inflates every row through data binding and wraps the
 * binding in a BaseViewHolder, so subclasses only supply a layout id per view type via getInflate
 * and bind values in their own onBindViewHolder. The RecyclerView is held in a protected field
 * from attach until detach, which subclasses pass to their click callbacks.
 */
package com.evvezo.client.adapter.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView的BaseAdapter
 * 封装了onCreateViewHolder、getItemCount两个方法。
 * 如有其余需求，请自行在子类重写。
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected RecyclerView recyclerView;
    private List<T> List;

    private LayoutInflater mLayoutInflater;

    public BaseAdapter(Context context, List<T> list) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.List = list;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared on detach, so subclass click handlers see null and skip callbacks while the
        // adapter is not attached.
        this.recyclerView = null;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // layout comes from the subclass's getInflate for this viewType.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, getInflate(viewType), parent, false);
        BaseViewHolder baseViewHolder = new BaseViewHolder<>(binding);
        return baseViewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        return List == null || List.size() == 0 ? 0 : List.size();
    }
    public abstract int getInflate(int viewType);
}
