/*
 * Binds each daily health task into a list row, showing its title, K value and whether it is done.
 * onBindViewHolder fills the row from the item at the position and toggles the completed marks. A
 * tap on the row reports that position to the listener passed to setOnItemClickListener. That
 * listener must be set before rows are bound for them to respond.
 */
package com.evvezo.client.adapter.tree;

import android.content.Context;
import android.view.View;

import com.example.baseinstallation.base.BaseAdapter;
import com.example.baseinstallation.base.BaseViewHolder;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.evvezo.client.R;
import com.evvezo.client.bean.successTree.SuccessInfo939;
import com.evvezo.client.databinding.ItemHealthTaskBinding;

import java.util.List;

/**
 * 健康任务
 */
public class HealthTaskAdapter extends BaseAdapter<SuccessInfo939.ResultBean.DailyQuestListBean> {
    /**
     * Same list handed to the base adapter; each bind re-reads the item from it by position.
     */
    private List<SuccessInfo939.ResultBean.DailyQuestListBean> mList;
    private Context mContext;
    /**
     * Overwritten on every bind, so it refers only to the last row bound.
     */
    private ItemHealthTaskBinding itemHealthTaskBinding;
    private InterfaceListener onItemClickListener;


    public HealthTaskAdapter(Context context, List<SuccessInfo939.ResultBean.DailyQuestListBean> list) {
        super(context, list);
        mContext = context;
        mList = list;

    }

    @Override
    public int getInflate(int type) {
        return R.layout.item_health_task;
    }

    public void setOnItemClickListener(InterfaceListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {

        // A null list leaves the row unbound.
        if (mList != null) {
            final SuccessInfo939.ResultBean.DailyQuestListBean item = mList.get(position);
            itemHealthTaskBinding = (ItemHealthTaskBinding) holder.getBinding();
            itemHealthTaskBinding.setVariable(4, item);    //将命名空间中的变量的名称自动生成到BR中
            itemHealthTaskBinding.executePendingBindings();
            //标题
            itemHealthTaskBinding.tvHealthTaskTitle.setText(mList.get(position).getTaskTitle());
            //Kvalue
            itemHealthTaskBinding.itemKValue.setText(mList.get(position).getKValue() + "");
            //完成度：0 未完成 1已完成
            if (mList.get(position).getIscomplete() == 1) {
                // Iscomplete 1 shows both the completed icon and the translucent overlay; every
                // other value hides both with GONE. Handling both cases keeps a reused row from
                // keeping a previous task's completed look.
                itemHealthTaskBinding.ivTaskCompleted.setVisibility(View.VISIBLE);
                itemHealthTaskBinding.tvBanTransparent.setVisibility(View.VISIBLE);
            } else {
                itemHealthTaskBinding.ivTaskCompleted.setVisibility(View.GONE);
                itemHealthTaskBinding.tvBanTransparent.setVisibility(View.GONE);
            }
            //设置点击事件
            if (onItemClickListener != null) {
                // Without a listener no click handler is set at all; with one, the tap reports the
                // position captured when the row was bound.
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
