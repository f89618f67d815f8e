/*
 * Binds each health self-test entry into a list row and gives the row two tap targets.
 * onBindViewHolder reads the item at the position, fills the row's data binding and text views,
 * loads the entry image, and picks the collect icon from the item's collect flag. A tap on
 * lineStart goes to the listener from setOnItemClickListener. A tap anywhere else on the row opens
 * BaseWebActivity on a test page built from the stored token and the item's category id. The
 * listener has to be set before rows are bound, because a row only picks it up during binding.
 */
package com.evvezo.client.adapter.tree;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.baseinstallation.activity.BaseWebActivity;
import com.example.baseinstallation.base.BaseAdapter;
import com.example.baseinstallation.base.BaseViewHolder;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.DrawableImager;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.glide.GlidePackaging;
import com.evvezo.client.R;
import com.evvezo.client.bean.success1.SuccessInfo944;
import com.evvezo.client.databinding.ItemHealthselfTestBinding;

import java.util.List;

/**
 * 健康自测
 */
public class HealthSelfAdapter extends BaseAdapter<SuccessInfo944.ResultBean.SelfSetListBean> {
    /**
     * Same list handed to the base adapter; onBindViewHolder reads items from it by position.
     */
    private List<SuccessInfo944.ResultBean.SelfSetListBean> mList;
    private Context mContext;
    /**
     * Overwritten on every bind, so it only holds the binding of the most recently bound row.
     */
    private ItemHealthselfTestBinding itemHealthselfTestBinding;
    private InterfaceListener onItemClickListener;

    public HealthSelfAdapter(Context context, List<SuccessInfo944.ResultBean.SelfSetListBean> list) {
        super(context, list);
        mContext = context;
        mList = list;
    }

    @Override
    public int getInflate(int type) {
        return R.layout.item_healthself_test;
    }

    public void setOnItemClickListener(InterfaceListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // With a null list nothing is bound and the row is left as it was.
        if (mList != null) {
            final SuccessInfo944.ResultBean.SelfSetListBean item = mList.get(position);
            itemHealthselfTestBinding = (ItemHealthselfTestBinding) holder.getBinding();
            itemHealthselfTestBinding.setVariable(4, item);    //将命名空间中的变量的名称自动生成到BR中
            itemHealthselfTestBinding.executePendingBindings();
            itemHealthselfTestBinding.tvPrject.setText(item.getSetCategoryName());
            // The count is joined to the suffix as text, e.g. a count of 12 shows as 12人已测.
            itemHealthselfTestBinding.tvNumber.setText(item.getTestCount() + "人已测");
            // Appending an empty string turns the count into text, e.g. 5 becomes the string 5.
            itemHealthselfTestBinding.tvAdapterHomeShoucang.setText(item.getCollectCount() + "");
            GlidePackaging.getGlidePackaging().loadUris(mContext, item.getSetImgUrl(), itemHealthselfTestBinding.imSelftesting);
            //==========设置点击事件==========
            if (onItemClickListener != null) {
                // The position is captured at bind time, so the listener gets the index the row
                // had when it was last bound.
                itemHealthselfTestBinding.lineStart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.OnItemClick(position);
                    }
                });
            }

            // A collect flag of 1 shows the selected icon above the count; any other value shows
            // the normal icon. Setting an icon in both cases keeps a reused row from showing the
            // previous item's state.
            if (item.getIsCollect() == 1) {

                //设置左 顶部 小图标
                DrawableImager.getDrawableImager(mContext).setImager(DrawableImager.Orientation.Top, itemHealthselfTestBinding.tvAdapterHomeShoucang, R.mipmap.icon_index_select_selected);

            } else {

                //设置左 顶部 小图标
                DrawableImager.getDrawableImager(mContext).setImager(DrawableImager.Orientation.Top, itemHealthselfTestBinding.tvAdapterHomeShoucang, R.mipmap.icon_index_select_normal);
            }
            //========点击事件========
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the token saved under Token at click time, so it is empty if none is
                    // stored; the empty-string prefix turns the stored object into a String.
                    String token = "" + SharedPreferencesUtil.getData(mContext, "Token", "");
                    // The page address carries the token and the item's category id as query
                    // parameters, with OSType fixed at 3.
                    String web_url = "https://api.health.example/AppComm/HealthTestItem?Token=" + token + "&OSType=3&TestSetId=" + item.getSetCategoryId();
                    Intent inIs = new Intent();
                    inIs.setClass(mContext, BaseWebActivity.class);
                    inIs.putExtra("web_url", web_url);
                    mContext.startActivity(inIs);
                }
            });
        }
    }
}
