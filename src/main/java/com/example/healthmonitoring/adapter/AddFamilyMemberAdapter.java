/*
 * Binds a list of relationship entries, each a dictionary ID with a name, into list rows through
 * data binding, and reports row taps by position. The shared base adapter inflates the layout that
 * getInflate returns and passes each row's binding in through the holder. onBindViewHolder sets
 * the row's entry as the items variable and hands taps to the listener set with
 * setOnItemClickListener.
 */
package com.example.healthmonitoring.adapter;

import android.content.Context;
import android.view.View;

import com.example.baseinstallation.base.BaseAdapter;
import com.example.baseinstallation.base.BaseViewHolder;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.healthmonitoring.BR;
import com.example.healthmonitoring.R;
import com.example.healthmonitoring.bean.RequestAddFamilyConnection;
import com.example.healthmonitoring.databinding.ItemFamilyAddBinding;

import java.util.List;

/**
 * 家庭
 * 健康管家 - 我的家人 - 添加家人（页面）
 */
public class AddFamilyMemberAdapter  extends BaseAdapter<RequestAddFamilyConnection.ResultBean> {

    private Context context;
    /**
     * Overwritten on every bind, so it only ever refers to the most recently bound row.
     */
    private ItemFamilyAddBinding itemFamilyAddBinding;
    private List<RequestAddFamilyConnection.ResultBean> mResult;
    private InterfaceListener onItemClickListener;

    /**
     * 点击接口
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(InterfaceListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AddFamilyMemberAdapter(Context context, List<RequestAddFamilyConnection.ResultBean> data) {
        super(context, data);
        this.context = context;
        this.mResult = data;
    }

    @Override
    public int getInflate(int viewType) {
        return R.layout.item_family_add;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // With a null list nothing is bound and no click handler is attached.
        if (mResult != null) {
            RequestAddFamilyConnection.ResultBean oneBean = mResult.get(position);
            itemFamilyAddBinding = (ItemFamilyAddBinding) holder.getBinding();
            itemFamilyAddBinding.setVariable(BR.items, oneBean);
            // Applies the new variable at once, so a reused row does not show its previous entry
            // until a later frame.
            itemFamilyAddBinding.executePendingBindings();
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Called without a null check, so setOnItemClickListener must have been called
                    // before any row can be tapped.
                    onItemClickListener.OnItemClick(position);
                }
            });


        }
    }

}
