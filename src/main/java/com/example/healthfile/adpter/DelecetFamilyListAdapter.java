/*
 * Binds each family member into item_delete_family through the item_delete_head variable. Taps on
 * a row's delete icon go to the registered listener with that row's position. It reads from the
 * list it was constructed with, so changes the owner makes to that list show after a notify call.
 */
package com.example.healthfile.adpter;

import android.content.Context;
import android.view.View;

import com.example.baseinstallation.base.BaseAdapter;
import com.example.baseinstallation.base.BaseViewHolder;
import com.example.baseinstallation.bean.RequestHealthReport_head_Success;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.healthfile.BR;
import com.example.healthfile.R;
import com.example.healthfile.databinding.ItemDeleteFamilyBinding;

import java.util.List;

public class DelecetFamilyListAdapter extends BaseAdapter<RequestHealthReport_head_Success.ResultBean> {
    private Context context;
    /**
     * Only refers to the row bound most recently; each bind overwrites it.
     */
    private ItemDeleteFamilyBinding itemDeleteFamilyBinding;
    private List<RequestHealthReport_head_Success.ResultBean> mResult;
    private InterfaceListener onItemClickListener;

    public DelecetFamilyListAdapter(Context context, List<RequestHealthReport_head_Success.ResultBean> list) {
        super(context, list);
        this.context = context;
        mResult = list;
    }


    @Override
    public int getInflate(int viewType) {
        return R.layout.item_delete_family;
    }

    public void setOnItemClickListener(InterfaceListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // With a null list nothing is bound.
        if (mResult != null) {
            Object obj = mResult.get(position);
            itemDeleteFamilyBinding = (ItemDeleteFamilyBinding) holder.getBinding();
            itemDeleteFamilyBinding.setVariable(BR.item_delete_head, obj);
            itemDeleteFamilyBinding.executePendingBindings();
            // The listener is checked when the icon is clicked, so one set after binding still
            // works. The captured position is refreshed whenever the rows rebind after
            // notifyDataSetChanged.
            itemDeleteFamilyBinding.imDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.OnItemClick(position);
                    }
                }
            });
        }
    }
}
