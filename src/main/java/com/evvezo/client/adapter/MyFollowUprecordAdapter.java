/*
 * Binds follow-up records to a RecyclerView through the xrecyclerview RecyclerAdapter base, whose
 * data list supplies each SuccessInfo934.ResultBean. onCreateViewHolder inflates a row, and the
 * ViewHolder looks up its five text views once. onBindViewHolder fills them with the name, the
 * result, the dates and the control status. It also routes a tap on the name to the base class's
 * item-click callback.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.example.baseinstallation.utils.DateUtil;
import com.evvezo.client.R;
import com.evvezo.client.bean.success1.SuccessInfo934;

public class MyFollowUprecordAdapter extends RecyclerAdapter<SuccessInfo934.ResultBean, MyFollowUprecordAdapter.ViewHolder>{

    public MyFollowUprecordAdapter(Context context) {
        super(context);
    }
    /**
     * Action tag passed to the item-click callback, so the listener can tell a tap on the name
     * from other actions.
     */
    public static final int TAG_CLICK = 0;

    @Override
    public MyFollowUprecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_follow_uprecord, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SuccessInfo934.ResultBean item = data.get(position);
        holder.tv_msg.setText(item.getName());
        holder.tvcontent.setText( item.getFollowUpProjectResult());
        // The follow-up time and the next follow-up time are both long values, formatted by
        // DateUtil.longToString as yyyy-MM-dd.
        holder.time.setText(DateUtil.longToString(item.getFollowUpTime(),"yyyy-MM-dd"));
        // Fixed Chinese labels are put in front of the control status and the next follow-up date.
        holder.condition.setText("控制情况："+item.getProjectTypeName());
        holder.newTime.setText("下次随访时间："+ DateUtil.longToString(item.getNextFollowUpTime(),"yyyy-MM-dd"));
        // The listener is replaced on every bind, so a recycled holder reports the position and
        // item of its current row. Nothing happens when no click callback is registered.
        holder.tv_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, item, TAG_CLICK, holder);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_msg,tvcontent,time,condition,newTime;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_msg = (TextView) itemView.findViewById(R.id.tv_adapter_follow_name);
            tvcontent  = (TextView) itemView.findViewById(R.id.tv_adapter_follow_content);
            time = (TextView) itemView.findViewById(R.id.tv_adapter_follow_time);
            condition = (TextView) itemView.findViewById(R.id.tv_adapter_follow_condition);
            newTime = (TextView) itemView.findViewById(R.id.tv_adapter_follow_new_time);
        }
    }
}
