/*
 * Lists BLE devices in item_bluetooth rows, binding each BluetoothLeDevice into its row and
 * overwriting the title with the device name when there is one. The adapter keeps its own list
 * reference: setDevice replaces it and refreshes every row, and getItemCount reads that reference
 * rather than the base class list. Row clicks reach a listener registered with setListener,
 * together with the RecyclerView held by BaseAdapter.
 */
package com.evvezo.client.adapter.measure;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vise.baseble.model.BluetoothLeDevice;
import com.evvezo.client.R;
import com.evvezo.client.adapter.base.BaseAdapter;
import com.evvezo.client.adapter.base.BaseViewHolder;
import com.evvezo.client.databinding.BlutoothBing;

import java.util.List;

public class BluetoothAdapters extends BaseAdapter<BluetoothLeDevice> {
    private List<BluetoothLeDevice> list;
    private OnItemClickListener mListener;
    private BlutoothBing blutoothBing;

    public BluetoothAdapters(Context context, List<BluetoothLeDevice> list) {
        super(context, list);
        // Kept apart from the base class field; setDevice swaps only this reference, and the
        // overridden getItemCount counts it.
        this.list = list;

    }

    @Override
    public int getInflate(int viewType) {
        return R.layout.item_bluetooth;
    }

    @Override

    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        if (list != null) {

            BluetoothLeDevice product = list.get(position);
            blutoothBing = (BlutoothBing) holder.getBinding();
            // binding variable id of the item
            blutoothBing.setVariable(2, product);
            // Pushes the bound values onto the views in this call instead of on a later frame, so
            // the row is complete before it is shown.
            blutoothBing.executePendingBindings();
            if (list != null && list.get(position) != null && list.get(position).getDevice() != null) {
                String name = list.get(position).getDevice().getName();
                // A null or empty name leaves the title as the layout binding set it.
                if (name != null && !name.isEmpty()) {
                    blutoothBing.tvTilte.setText(name);
                }
            }
            // A new listener is set on every bind, replacing the one from the holder's previous
            // item. The captured position is the one at bind time. Nothing is reported without a
            // listener or while detached.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null && view != null && recyclerView != null) {
                        mListener.onItemClick(recyclerView, view, position);
                    }
                }
            });
        }
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Redraws all rows; passing null leaves the list with zero rows.
     */
    public void setDevice(List<BluetoothLeDevice> device) {
        list = device;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<BluetoothLeDevice> getList() {
        return list;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View view, int position);
    }
}
