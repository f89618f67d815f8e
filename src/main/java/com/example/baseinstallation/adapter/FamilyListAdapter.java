/*
 * Shows family members as avatar cells. A member's head image is loaded as a circle when an image
 * URL is present; otherwise a placeholder view shows the first character of the family name. The
 * cell whose member ID matches the one passed to the constructor is labelled 我 ("me"). The others
 * show their family name. One cell at a time shows a selection marker, chosen by Seleced, and taps
 * only report the position to the registered listener.
 */
package com.example.baseinstallation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.example.baseinstallation.BR;
import com.example.baseinstallation.R;
import com.example.baseinstallation.base.BaseAdapter;
import com.example.baseinstallation.base.BaseViewHolder;
import com.example.baseinstallation.bean.RequestHealthReport_head_Success;
import com.example.baseinstallation.databinding.ItemFamilyHeadBinding;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.picasso.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FamilyListAdapter extends BaseAdapter<RequestHealthReport_head_Success.ResultBean> {
    private ItemFamilyHeadBinding itemFamilyHeadBinding;
    private Context context;
    private List<RequestHealthReport_head_Success.ResultBean> mResult;
    private InterfaceListener onItemClickListener;
    /**
     * Index of the cell drawn with the selection marker. It starts at 0, so the first member is
     * marked until Seleced is called.
     */
    private int selectedPosition = 0;
    /**
     * ID of the current user. The cell whose getFamilyMemberID equals it is titled 我 instead of
     * its name.
     */
    private int member_id;

    public FamilyListAdapter(Context context, List<RequestHealthReport_head_Success.ResultBean> data, int member_id) {
        super(context, data);
        this.context = context;
        this.mResult = data;
        this.member_id = member_id;
    }

    @Override
    public int getInflate(int viewType) {
        return R.layout.item_family_head;
    }

    public void setOnItemClickListener(InterfaceListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        if (mResult != null) {
            RequestHealthReport_head_Success.ResultBean item = mResult.get(position);
            itemFamilyHeadBinding = (ItemFamilyHeadBinding) holder.getBinding();
            itemFamilyHeadBinding.setVariable(BR.item_family_head, item);
            itemFamilyHeadBinding.executePendingBindings();


            // The image address is trimmed before the check, so an address made only of spaces
            // counts as empty and falls back to the initial-letter view.
            final String imag = mResult.get(position).getHeadImg().trim();
            if (!TextUtils.isEmpty(imag)) {
                // Picasso shows the placeholder while loading and the error image if the load
                // fails, and crops the result to a circle.
                Picasso.with(context).load(imag).placeholder(R.mipmap.medical_records_small12).error
                        (R.mipmap.medical_records_small11).transform(new CircleTransform()).into(itemFamilyHeadBinding.ivMeHeadportrait);
                itemFamilyHeadBinding.ivMeHeadportrait.setVisibility(View.VISIBLE);
                itemFamilyHeadBinding.viewNohead.setVisibility(View.GONE);
                // The name text is cleared because a recycled cell may still hold an initial from
                // an earlier binding.
                itemFamilyHeadBinding.tvName.setText("");
            } else {
                itemFamilyHeadBinding.ivMeHeadportrait.setVisibility(View.GONE);
                itemFamilyHeadBinding.viewNohead.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mResult.get(position).getFamilyName()) && mResult.get(position).getFamilyName().length() > 0) {
                    // Only the first character is shown, so the name "Zhang" shows "Z".
                    itemFamilyHeadBinding.tvName.setText(mResult.get(position).getFamilyName().substring(0, 1));
                }
            }

            if (member_id != mResult.get(position).getFamilyMemberID()) {
                itemFamilyHeadBinding.tvTite.setText(mResult.get(position).getFamilyName());
            } else {
                itemFamilyHeadBinding.tvTite.setText("我");
            }
            if (selectedPosition == position) {
                itemFamilyHeadBinding.viewSeleced.setVisibility(View.VISIBLE);
            } else {
                itemFamilyHeadBinding.viewSeleced.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The adapter does not change the selection here. The listener is expected to
                    // call Seleced with the position to move the marker.
                    onItemClickListener.OnItemClick(position);
                }
            });
        }

    }

    public void Seleced(int i) {
        selectedPosition = i;
        // notifyDataSetChanged redraws every cell after the single-item notify. This matters
        // because the previously marked position is not kept, so only a full redraw clears its
        // marker.
        notifyItemChanged(selectedPosition);
        notifyDataSetChanged();
    }


}
