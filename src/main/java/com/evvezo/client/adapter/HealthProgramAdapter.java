/*
 * Binds a list of health plans into RecyclerView rows built from adapter_health_program. Each row
 * shows a circular logo, the plan title, a joined count and a button whose label comes from the
 * plan status. Status 1 gives the row a highlighted style and every other status gets the default
 * look. Taps on the button and on the whole row both go to the base class's item-click callback,
 * and the tag tells the listener which one was tapped.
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

import com.example.baseinstallation.utils.picasso.CircleTransform;
import com.example.baseinstallation.utils.picasso.PicassoPackaging;
import com.evvezo.client.R;
import com.evvezo.client.bean.success1.SuccessInfo912;


public class HealthProgramAdapter extends RecyclerAdapter<SuccessInfo912.ResultBean, HealthProgramAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Tag sent to the click callback when the whole row is tapped.
     */
    public static final int TAG_CLICK = 0;

    /**
     * Tag sent to the click callback when only the status button is tapped.
     */
    public static final int TAG_CLICKBTN = 1;


    public HealthProgramAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false lets the row take its layout params
        // from the RecyclerView without being added to it twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_health_program, parent, false);
        ViewHolder viewholder = new ViewHolder(view);

        return viewholder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SuccessInfo912.ResultBean item = data.get(position);
        holder.tv_msg.setText(item.getPlanTitle());
        holder.tvnewsCount.setText(item.getJoinCount() + "人已加入");
        // Statuses 0 to 4 each map to their own label, and any other status clears the button
        // text. For example, status 3 shows "已取消" and status 7 shows an empty string.
        holder.tvBtn.setText(item.getPlanStatus() == 0 ? "加入" : item.getPlanStatus() == 1 ? "查看本日" :
                item.getPlanStatus() == 2 ? "已完成" : item.getPlanStatus() == 3 ? "已取消" : item.getPlanStatus() == 4 ? "未完成" : "");

        // Passes the position and item captured at bind time. Nothing happens when no click
        // callback is registered.
        holder.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, item, TAG_CLICKBTN, holder);
                }
            }
        });

        holder.mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, item, TAG_CLICK, holder);
                }
            }
        });

        ImageView HeadImg = holder.HeadImg;
        // img_none is used both while loading and on failure, and the logo is cropped to a circle.
        PicassoPackaging.getPicassoPackaging().loadUri(mContext, item.getLogoImg(), R.mipmap.img_none,
                R.mipmap.img_none, new CircleTransform(), HeadImg);

        // Every style property is set in both branches so that a recycled holder never keeps the
        // highlighted look from a row it showed earlier.
        holder.mRelativeLayout.setBackgroundResource(item.getPlanStatus() == 1 ? R.drawable.adapter_health_program_choice : R.drawable.adaper_health_program);
        holder.tv_msg.setTextColor(item.getPlanStatus() == 1 ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_val_333333));
        holder.tvnewsCount.setTextColor(item.getPlanStatus() == 1 ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_val_959595));
        holder.tvBtn.setBackgroundResource(item.getPlanStatus() == 1 ? R.drawable.btn_bg_selector : R.drawable.btn_bg);
        // 0xffffffff is opaque white as an ARGB int, so non-highlighted buttons get white text on
        // btn_bg.
        holder.tvBtn.setTextColor(item.getPlanStatus() == 1 ? mContext.getResources().getColor(R.color.color_val_38cfe2) : 0xffffffff);

    }


    /**
     * Looks up the row's views once so that binding only has to set their contents.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        TextView                   tv_msg;

        RelativeLayout             mRelativeLayout;

        TextView                   tvnewsCount;

        TextView                   tvBtn;

        ImageView                  HeadImg;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_msg = (TextView) itemView.findViewById(R.id.tv_adapter_health_program_title);


            mRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.ll_adapter_health_program);

            tvnewsCount = (TextView) itemView.findViewById(R.id.tv_adapter_health_program_count);

            tvBtn = (TextView) itemView.findViewById(R.id.tv_adapter_health_program_btn);

            HeadImg = (ImageView) itemView.findViewById(R.id.iv_adapter_health_program_icon);


        }
    }


}
