/*
 * Shows one row per RequestJoinID with its plan name, and a tick when the item is selected. A tap
 * flips that item's selected flag in the list and redraws only that row. The selection is held in
 * the list items rather than in the adapter, so getresrult reads it back by walking the list.
 */
package com.evvezo.client.activity.answer.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvezo.client.bean.RequestJoinID;
import com.evvezo.client.databinding.ItemJoinBinding;

import java.util.List;

/**
 * The recommended plans at the end of the questionnaire: one row per plan, a tap ticks or unticks
 * it; getresrult() gives the ids of the ticked plans.
 */
public class JoinAdapter extends RecyclerView.Adapter<JoinAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * The caller's list is kept, not copied, so the selection flags end up in the caller's own
     * items.
     */
    private final List<RequestJoinID> mList;

    public JoinAdapter(Context context, List<RequestJoinID> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemJoinBinding binding = ItemJoinBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        RequestJoinID join = mList.get(position);
        holder.mBinding.setJoin(join);
        holder.mBinding.tvTite.setText(join.getPlanName());
        holder.mBinding.imFalg.setVisibility(join.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.mBinding.joinAdapterlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from the bind, because the
                // row may have moved since. NO_POSITION, seen while a layout change is in
                // progress, is ignored.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                RequestJoinID item = mList.get(index);
                item.setSelected(!item.isSelected());
                notifyItemChanged(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * The ids of the ticked plans joined with ",", "" when none is ticked.
     */
    public String getresrult() {
        StringBuilder result = new StringBuilder();
        if (mList != null) {
            for (RequestJoinID join : mList) {
                if (join.isSelected()) {
                    // Commas go only between ids: ticking ids 3 and 7 gives "3,7", and ticking
                    // none gives "".
                    if (result.length() > 0) {
                        result.append(',');
                    }
                    result.append(join.getId());
                }
            }
        }
        return result.toString();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemJoinBinding mBinding;

        ViewHolder(ItemJoinBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
