/*
 * A RecyclerView adapter for the replies shown under a news detail. Each row shows the replier's
 * name, a reply line naming the comment author, a formatted time and a head image. setTextColor
 * colours the first two characters of that reply line. Tapping the comment view reaches the base
 * item-click listener with tag 0, unless the reply was made by the member whose ID is stored under
 * MemberID in shared preferences.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.universalimageloader.ImageLoaders;
import com.evvezo.client.R;
import com.evvezo.client.bean.success1.SuccessInfo906;
import com.evvezo.client.utils.SharedPreferencesUtil;

public class HealthNewsDetailsMoreAdapter extends RecyclerAdapter<SuccessInfo906.ResultBean, HealthNewsDetailsMoreAdapter.ViewHolder> {

    public static final int TAG_CLICK = 0;
    private Context mContext;

    public HealthNewsDetailsMoreAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_health_news_details_more, parent, false);
        return new ViewHolder(inflate);
    }
    /**
     * The span covers indexes 0 up to 2 exclusive, which is the two-character reply prefix that
     * onBindViewHolder adds, so "回复:Tom hi" colours only "回复"; the message must be at least two
     * characters long, because setSpan rejects an end past the text.
     */
    public  SpannableString setTextColor(String msg ){
        SpannableString str = new SpannableString(msg);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_val_3cc9db));
        str.setSpan(colorSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return  str;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SuccessInfo906.ResultBean resultBean = data.get(position);
        holder.tv_msg.setText(resultBean.getRNickName());
        holder.tvContent.setText(setTextColor( "回复:"+ resultBean.getCNickName() + " " + resultBean.getReplyContent()));
        // The reply time is divided by 1000 before DateUtil.converTime formats it.
        holder.tvnewsTime.setText(DateUtil.converTime(resultBean.getReplyTime() / 1000));
        // The current member ID is read on each bind, with 0 as the default, and captured by the
        // click listener.
        final int userID = (int) SharedPreferencesUtil.getData("MemberID", 0);
        holder.tvNewsComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reply whose replier ID equals the current member's ID is not reported, so a
                // tap on one's own reply does nothing.
                if (getRecItemClick() != null && userID != resultBean.getReplyerMemberID()) {
                    getRecItemClick().onItemClick(position, resultBean, 0, holder);
                }
            }
        });
        // A null or empty head URL falls back to the default head image, which also replaces any
        // image left from a recycled row.
        if(resultBean.getHeadImg()==null||resultBean.getHeadImg().equals("")){
            holder.HeadImg.setImageResource(R.mipmap.defaulthead);
        }else{
            ImageLoaders.getInstance().displayImage(resultBean.getHeadImg(),  holder.HeadImg,10,10);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_msg;
        TextView tvnewsTime;
        ImageView HeadImg;
        TextView tvContent;
        TextView tvNewsComment;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_msg = (TextView) itemView.findViewById(R.id.tv_news_details_name);
            tvnewsTime = (TextView) itemView.findViewById(R.id.tv_news_details_time);
            HeadImg = (ImageView) itemView.findViewById(R.id.iv_news_details);

            tvContent = (TextView) itemView.findViewById(R.id.tv_news_details_content);
            tvNewsComment = (TextView) itemView.findViewById(R.id.tv_news_details_number);

        }
    }
}
