/*
 * A RecyclerView adapter for health plans whose items live in the base class's data list. Each
 * bound row shows the plan title and a joined count. The plan status sets the button text, the row
 * background, the text colours, and a status label and badge. Taps on the button and on the row go
 * to the base class's item-click listener with tag 1 and 0 respectively, which match TAG_CLICKBTN
 * and TAG_CLICK, so a single listener can tell the two apart.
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
import com.evvezo.client.bean.success1.SuccessInfo913;

public class HealthMyPlansAdapter extends RecyclerAdapter<SuccessInfo913.ResultBean, HealthMyPlansAdapter.ViewHolder> {


    /**
     * Tag values passed to the item-click callback: TAG_CLICK for a tap on the row and
     * TAG_CLICKBTN for a tap on the button.
     */
    public static final int TAG_CLICK = 0;
    public static final int TAG_CLICKBTN = 1;
    private Context mContext;

    public HealthMyPlansAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false lets the row take its layout params
        // from the RecyclerView without being added to it here; the holder then caches the child
        // views.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_health_program, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SuccessInfo913.ResultBean resultBean = data.get(position);
        holder.tv_msg.setText(resultBean.getPlanTitle());
        // The count is followed by text meaning "people have joined", so 12 gives "12人已加入".
        holder.tvnewsCount.setText(resultBean.getJoinCount()+"人已加入");
        String        tvTitle="加入";
        // Status 0 labels the button "join", 1 "view today" and any other value "view results";
        // the initial value is overwritten in every branch.
        if(resultBean.getPlanStatus()==0){
            tvTitle="加入";

        }else if(resultBean.getPlanStatus()==1){
            tvTitle="查看本日";
        }else{
            tvTitle="查看结果";
        }
        holder.tvBtn.setText(tvTitle);
        // Listeners are reassigned on each bind so that a recycled holder reports the position and
        // bean of its current item; when no click listener is set, a tap does nothing.
        holder.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getRecItemClick() != null) {

                    getRecItemClick().onItemClick(position, resultBean, 1, holder);
                }
            }
        });
        holder.mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, resultBean , 0, holder);
                }
            }
        });
        ImageView headImg = holder.HeadImg;
        ImageLoaders.getInstance().displayImage(resultBean.getLogoImg(),headImg,10,10);
        // Status 1 gets the highlighted style, with the choice background, white title and count,
        // and the selector button background; any other status uses the plain background and grey
        // text. Setting both cases on every bind clears the styling left on a recycled row.
        holder.mRelativeLayout.setBackgroundResource((resultBean.getPlanStatus()==1) ? R.drawable.adapter_health_program_choice : R.drawable.adaper_health_program);
        holder.tv_msg.setTextColor(resultBean.getPlanStatus()==1 ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_val_333333));
        holder.tvnewsCount.setTextColor(resultBean.getPlanStatus()==1 ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_val_959595));
        holder.tvBtn.setBackgroundResource((resultBean.getPlanStatus()==1) ? R.drawable.btn_bg_selector : R.drawable.btn_bg_plans);
        // The button text colour is the same for every status, so only its background changes with
        // the plan state.
        holder.tvBtn.setTextColor(mContext.getResources().getColor(R.color.color_val_38cfe2));
        // Statuses 1 and 3 hide both the label and the badge. 4 shows "unfinished" without a
        // badge, and 2 shows "finished" with the badge. Other values, such as 0, hide both like
        // status 3.
        switch (resultBean.getPlanStatus()){
            case 3:
            default:
                holder.tv_program_no.setVisibility(View.INVISIBLE);
                holder.badge.setVisibility(View.INVISIBLE);
                break;
            case 1:
                holder.tv_program_no.setVisibility(View.INVISIBLE);
                holder.badge.setVisibility(View.INVISIBLE);
                break;
            case 4://未完成
                holder.tv_program_no.setVisibility(View.VISIBLE);
                holder.badge.setVisibility(View.INVISIBLE);
                holder.tv_program_no.setText("未完成");
                break;
            case 2://已完成
                holder.tv_program_no.setVisibility(View.VISIBLE);
                holder.badge.setVisibility(View.VISIBLE);
                holder.tv_program_no.setText("已完成");
              break;
        }


    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_msg;
        RelativeLayout mRelativeLayout;
        TextView tvnewsCount;
        TextView tvBtn;
        ImageView HeadImg;
        ImageView badge;
        TextView tv_program_no;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_msg = (TextView) itemView.findViewById(R.id.tv_adapter_health_program_title);
            mRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.ll_adapter_health_program);
            tvnewsCount = (TextView) itemView.findViewById(R.id.tv_adapter_health_program_count);
            tvBtn = (TextView) itemView.findViewById(R.id.tv_adapter_health_program_btn);
            HeadImg = (ImageView) itemView.findViewById(R.id.iv_adapter_health_program_icon);
            badge = (ImageView) itemView.findViewById(R.id.iv_adapter_health_program_badge);
            tv_program_no = (TextView) itemView.findViewById(R.id.tv_program_no);
        }
    }
}
