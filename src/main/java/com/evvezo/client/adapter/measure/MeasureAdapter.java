/*
 * Shows measurement items in item_measure rows, setting the name text and loading an image from
 * getDeviceTitleImg through xUtilsImageLoader. Row clicks are reported through OnItemClickListener
 * with the attached RecyclerView and the bound position. No click is reported while no listener is
 * set or the adapter is detached. The row count comes from BaseAdapter over the same list given to
 * the constructor.
 */
package com.evvezo.client.adapter.measure;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.baseinstallation.utils.xUtilsImageLoader;
import com.evvezo.client.R;
import com.evvezo.client.adapter.base.BaseAdapter;
import com.evvezo.client.adapter.base.BaseViewHolder;
import com.evvezo.client.bean.successMeasure.MeasureSuccess808;
import com.evvezo.client.databinding.MeasureAdapterBingding;

import java.util.List;

public class MeasureAdapter extends BaseAdapter<MeasureSuccess808.ResultBean> {
    private List<MeasureSuccess808.ResultBean> prject;
    private OnItemClickListener onItemClickListener;
    private MeasureAdapterBingding measureAdapterBing;

    public MeasureAdapter(Context context, List<MeasureSuccess808.ResultBean> prject) {
        super(context, prject);
        this.prject = prject;
    }

    @Override
    public int getInflate(int viewtype) {
        return R.layout.item_measure;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // A null list binds nothing; the base count is then zero anyway.
        if (prject != null) {
            MeasureSuccess808.ResultBean product = prject.get(position);
            measureAdapterBing = (MeasureAdapterBingding) holder.getBinding();
            // binding variable id of the item
            measureAdapterBing.setVariable(2, product);
            measureAdapterBing.executePendingBindings();
            // Written after executePendingBindings, so this text is set directly on the view after
            // the bound values.
            measureAdapterBing.tvName.setText(prject.get(position).getName());
            xUtilsImageLoader.getXUtils().display(measureAdapterBing.ivBloodPressure,prject.get(position).getDeviceTitleImg());
            // Each bind installs a fresh listener, so a recycled row reports its current position
            // as of the last bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClickListener !=null && view !=null && recyclerView !=null) {
                        onItemClickListener.onItemClick(recyclerView, view, position);
                    }
                }
            });
        }

    }
    public void setListener(OnItemClickListener listener){
        onItemClickListener = listener;
    }
    public interface OnItemClickListener {

        void onItemClick(RecyclerView recyclerView, View view, int position);
    }

}
