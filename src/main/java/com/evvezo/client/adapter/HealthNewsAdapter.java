/*
 * A RecyclerView adapter for news items held in the base class's data list. onCreateViewHolder
 * inflates adapter_health_news and the ViewHolder caches its views, while onBindViewHolder fills
 * in the title, view count, comment count, publish time and image. A tap on the row is handed to
 * the base class's item-click listener with tag 0, which matches TAG_CLICK, together with the
 * bound position and the bean.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.example.baseinstallation.utils.universalimageloader.ImageLoaders;
import com.evvezo.client.R;
import com.evvezo.client.bean.success.InformationSuccessInfo;

public class HealthNewsAdapter extends RecyclerAdapter<InformationSuccessInfo.ResultBean, HealthNewsAdapter.ViewHolder> {
    public static final int TAG_CLICK = 0;
    private Context mContext;


    public HealthNewsAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_health_news, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final InformationSuccessInfo.ResultBean resultBean = data.get(position);
        holder.tv_msg.setText(resultBean.getWikiName());
        // The empty-string prefix turns each number into text, because TextView.setText with an
        // int would look up a string resource instead.
        holder.tvnewsCount.setText(""+resultBean.getVisitCount());//浏览数
        holder.tvnewsComment.setText(""+resultBean.getDiscussCount());//评论数
        holder.tvnewsTime.setText(""+resultBean.getPublishTime());

        // The click reports the position captured at bind time; when no click listener is set, the
        // tap does nothing.
        holder.mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, resultBean, 0, holder);
                }
            }
        });
        ImageView headImg = holder.HeadImg;
        // The image loader fills the icon from the item's image URL on every bind, which replaces
        // whatever a recycled holder showed before.
        ImageLoaders.getInstance().displayImage(resultBean.getImgUrl(),headImg);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_msg;
        RelativeLayout mRelativeLayout;
        TextView tvnewsCount;
        TextView tvnewsComment;
        TextView tvnewsTime;
        ImageView HeadImg;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_msg = (TextView) itemView.findViewById(R.id.tv_news_title);
            mRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_news);
            tvnewsCount = (TextView) itemView.findViewById(R.id.tv_adapter_news_count);
            tvnewsComment = (TextView) itemView.findViewById(R.id.tv_adapter_news_comment);
            tvnewsTime = (TextView) itemView.findViewById(R.id.tv_adapter_news_time);
            HeadImg = (ImageView) itemView.findViewById(R.id.iv_health_news_icon);
        }
    }
}
