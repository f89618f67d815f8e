/*
 * Binds each abnormal examination item into item_exception_report. It sets the itemExceptionReport
 * variable and then writes the title, value and result texts directly. When a listener was set
 * before binding, a tap on the whole row passes its position to that listener.
 */
package com.example.healthfile.adpter;

import android.content.Context;
import android.view.View;

import com.example.baseinstallation.base.BaseAdapter;
import com.example.baseinstallation.base.BaseViewHolder;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.healthfile.BR;
import com.example.healthfile.R;
import com.example.healthfile.bean.SuccessInfo319;
import com.example.healthfile.databinding.ItemExceptionReportBinding;

import java.util.List;

public class ExceptionReportAdapter extends BaseAdapter<SuccessInfo319.ResultBean.PhysicalInfoBean.ItemListBean> {
    private List<SuccessInfo319.ResultBean.PhysicalInfoBean.ItemListBean> mItemList;
    private Context mContext;
    /**
     * Only refers to the row bound most recently; each bind overwrites it.
     */
    private ItemExceptionReportBinding itemExceptionReportBinding;
    private InterfaceListener onItemClickListener;

    public ExceptionReportAdapter(Context context, List<SuccessInfo319.ResultBean.PhysicalInfoBean.ItemListBean> mList) {
        super(context,mList);
        this.mContext = context;
        this.mItemList = mList;
    }

    @Override
    public int getInflate(int viewType) {
        return R.layout.item_exception_report;
    }

    public void setOnItemClickListener(InterfaceListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        if (mItemList != null) {
            Object obj = mItemList.get(position);
            itemExceptionReportBinding = (ItemExceptionReportBinding) holder.getBinding();
            itemExceptionReportBinding.setVariable(BR.itemExceptionReport, obj);
            // Runs before the setText calls below, so those texts are written after any pending
            // binding updates.
            itemExceptionReportBinding.executePendingBindings();

            itemExceptionReportBinding.tvReportTitle.setText(mItemList.get(position).getPhysicalItemName());
            // Joins the value and its units with one space; for example "6.1" and "mmol/L" show as
            // "6.1 mmol/L".
            itemExceptionReportBinding.tvReportValue.setText(mItemList.get(position).getTypeParameter() + " " + mItemList.get(position).getPhysicalItemUnits());
            itemExceptionReportBinding.tvReportResult.setText(mItemList.get(position).getExceptionContent());

            // Checked at bind time, unlike a click-time check. A listener set after rows are bound
            // takes effect only once they bind again.
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.OnItemClick(position);
                    }
                });
            }
        }
    }
}
