/*
 * Binds home-page news items into rows of a data-binding layout, and only positions 0 through 3
 * receive content. The list passed in is kept by the base class and also in newsList, which
 * onBindViewHolder reads. Each bound row shows the name, time, image, counts and a collect icon. A
 * tap on lineStart goes to the listener set through setOnItemClickListener with the row's
 * position, and a tap on the whole row opens HealthNewsDetailsActivity.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.glide.GlidePackaging;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.advisory.HealthNewsDetailsActivity;
import com.evvezo.client.adapter.base.BaseAdapter;
import com.evvezo.client.adapter.base.BaseViewHolder;
import com.evvezo.client.bean.success.InformationSuccessInfo;
import com.evvezo.client.databinding.AdapterHomeNewBinding;

import java.util.List;

public class HealthHomeNewsAdapter extends BaseAdapter<InformationSuccessInfo.ResultBean > {
    private  List<InformationSuccessInfo.ResultBean >  newsList;
    private Context mcontext;
    private AdapterHomeNewBinding adapterHomeNewBinding;
    private InterfaceListener onItemClickListener;
    private InterfaceListener holder_itemView;

    public HealthHomeNewsAdapter(Context context, List<InformationSuccessInfo.ResultBean> topicInfo) {
        super(context, topicInfo);
        newsList = topicInfo;
        mcontext = context;

    }

    @Override
    public int getInflate(int viewType) {
        return R.layout.adapter_home_new;
    }

    /**
     * The listener must be set before a bound row's lineStart is tapped, because the click handler
     * calls it directly without a check.
     */
    public void setOnItemClickListener(InterfaceListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Only positions 0 through 3 are bound; a holder at position 4 or later is left as it is.
        if(newsList!=null&&position<=3){
                   InformationSuccessInfo.ResultBean topicInfo = newsList.get(position);
                   adapterHomeNewBinding = (AdapterHomeNewBinding) holder.getBinding();
                   // The bean is handed to the binding under variable id 2, and
                   // executePendingBindings applies it at once, so the layout expressions run
                   // before the explicit setText calls below, which then set those views directly.
                   adapterHomeNewBinding.setVariable(2,topicInfo);
                   adapterHomeNewBinding.executePendingBindings();

                    adapterHomeNewBinding.tvAdapterHomeName.setText(topicInfo.getWikiName()) ;
                    adapterHomeNewBinding.tvAdapterHomeTime.setText(topicInfo.getPublishTime()) ;
                   GlidePackaging.getGlidePackaging().loadUris(mcontext,topicInfo.getImgUrl(),adapterHomeNewBinding.ivHomeMessageAdapter);
                   // The empty-string prefix turns each count into text, because TextView.setText
                   // with an int would look up a string resource instead.
                   adapterHomeNewBinding.tvAdapterHomeNumber.setText(""+newsList.get(position).getVisitCount());//浏览人数
                   adapterHomeNewBinding.tvAdapterHomeComment.setText(""+newsList.get(position).getDiscussCount());//评论
                   adapterHomeNewBinding.tvAdapterHomeShoucang.setText(""+newsList.get(position).getFavorCount());//收藏
                // A collect flag of 1 selects the selected icon; any other value shows the normal
                // one, which also clears the state a recycled row may carry.
                if(newsList.get(position).getCollectFlag()==1){
                    adapterHomeNewBinding.ivShoucang.setBackgroundResource(R.mipmap.icon_index_select_selected);
                }else{
                    adapterHomeNewBinding.ivShoucang.setBackgroundResource(R.mipmap.icon_index_select_normal);
                }
                   adapterHomeNewBinding.lineStart.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                          onItemClickListener.OnItemClick(position);
                       }
                   });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen receives the item's ID, link URL and name under the
                        // keys TopicID, LinkUrl and title; the item is read from newsList at click
                        // time, using the position captured at bind time.
                        Intent intent = new Intent(mcontext, HealthNewsDetailsActivity.class);
                        intent.putExtra("TopicID", newsList.get(position).getID());
                        intent.putExtra("LinkUrl", newsList.get(position).getLinkUrl());
                        intent.putExtra("title", newsList.get(position).getWikiName());
                        mcontext.startActivity(intent);
                    }
                });
            }
    }
    public void setHolder_itemView(InterfaceListener holder_itemView) {
        this.holder_itemView = holder_itemView;
    }
}
