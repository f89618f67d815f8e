/*
 * Lists equipment products in item_measure_equipment rows showing the product name and an image
 * from getImgUrl. Each row has two actions, btnBading and tvTobuy, both routed to a single
 * OnItemButtonClickListener through separate methods with the attached RecyclerView, the clicked
 * view and the bound position. The row count comes from BaseAdapter over the constructor's list.
 */
package com.evvezo.client.adapter.measure;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.baseinstallation.utils.xUtilsImageLoader;
import com.evvezo.client.R;
import com.evvezo.client.adapter.base.BaseAdapter;
import com.evvezo.client.adapter.base.BaseViewHolder;
import com.evvezo.client.bean.successMeasure.MeasureSucces809;
import com.evvezo.client.databinding.MeasureEquimentAdapterBing;

import java.util.List;

public class MeasureEquimentAdapter extends BaseAdapter<MeasureSucces809.ResultBean> {
    private List<MeasureSucces809.ResultBean> prject;
    private OnItemButtonClickListener onItemClickListener;
    private MeasureEquimentAdapterBing measureAdapterBing;
    public MeasureEquimentAdapter(Context context, List<MeasureSucces809.ResultBean> prject) {
        super(context, prject);
        this.prject = prject;
    }

    @Override
    public int getInflate(int viewType) {
      return  R.layout.item_measure_equipment;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        if (prject != null) {
            MeasureSucces809.ResultBean product = prject.get(position);
            measureAdapterBing = (MeasureEquimentAdapterBing) holder.getBinding();
            // binding variable id of the item
            measureAdapterBing.setVariable(2, product);
            // Text and image are set before executePendingBindings, so if the layout also binds
            // these views, the pending binding applied below takes effect last.
            measureAdapterBing.tvPrject.setText(prject.get(position).getProductName());
            xUtilsImageLoader.getXUtils().display(measureAdapterBing.ivBloodPressure,prject.get(position).getImgUrl());
            measureAdapterBing.executePendingBindings();
            measureAdapterBing.btnBading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button path checks only the listener, so recyclerView may arrive as null
                    // while the adapter is detached. The text path below requires all three values
                    // to be non-null.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemButtonClick(recyclerView,view,position);
                    }
                }
            });
            measureAdapterBing.tvTobuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClickListener !=null && view !=null && recyclerView !=null) {
                        onItemClickListener.onItemTextViewClick(recyclerView, view, position);
                    }

                }
            });
        }

    }
    /**
     * One listener serves both row actions; setting a new one replaces both callbacks at once.
     */
    public void setListener(OnItemButtonClickListener listener){
        onItemClickListener = listener;
    }
    public interface OnItemButtonClickListener {

        void onItemButtonClick(RecyclerView recyclerView, View view, int position);
        void onItemTextViewClick(RecyclerView recyclerView, View view, int position);
    }
}
