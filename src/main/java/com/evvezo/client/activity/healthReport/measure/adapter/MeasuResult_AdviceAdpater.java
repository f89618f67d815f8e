/*
 * Binds advices into rows of the item_result_advices layout through data binding. The base adapter
 * asks getInflate for the layout and passes each row's holder to onBindViewHolder. That method
 * takes the advice at the same position in the list given to the constructor and sets it on the
 * holder's binding.
 */
package com.evvezo.client.activity.healthReport.measure.adapter;

import android.content.Context;

import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.MeasureBloodLipidsResultActivity;
import com.evvezo.client.adapter.base.BaseAdapter;
import com.evvezo.client.adapter.base.BaseViewHolder;
import com.evvezo.client.databinding.MeasureResultAdvicesBind;

import java.util.List;

public class MeasuResult_AdviceAdpater extends BaseAdapter<MeasureBloodLipidsResultActivity.Advice>  {

    private List<MeasureBloodLipidsResultActivity.Advice> advicelist;
    private MeasureResultAdvicesBind measureResultAdvicesBind;

    public MeasuResult_AdviceAdpater(Context context, List<MeasureBloodLipidsResultActivity.Advice> datas) {
        super(context, datas);
        this.advicelist = datas;
    }

    @Override
    public int getInflate(int viewType) {
        return R.layout.item_result_advices;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (advicelist != null) {
            MeasureBloodLipidsResultActivity.Advice itembean = advicelist.get(position);
            measureResultAdvicesBind = (MeasureResultAdvicesBind) holder.getBinding();
            // binding variable id of the advice item
            measureResultAdvicesBind.setVariable(2, itembean);
            // Applies the new variable at once rather than on a later frame, so the row shows this
            // advice as soon as it is laid out.
            measureResultAdvicesBind.executePendingBindings();
        }
    }


}
