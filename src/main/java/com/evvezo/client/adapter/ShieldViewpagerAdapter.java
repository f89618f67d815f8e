/*
 * Builds ViewPager pages, one per SuccessInfo938.ResultBean. Each page shows either a cash
 * coupon's valid date range or a K currency count. The background is a drawable taken from a
 * parallel array of resource ids. instantiateItem inflates the page, adds it to the container and
 * returns the view itself as the page key, and both isViewFromObject and destroyItem rely on that
 * key being the view.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.baseinstallation.utils.DateUtil;
import com.evvezo.client.R;
import com.evvezo.client.bean.successTree.SuccessInfo938;

import java.util.List;

public class ShieldViewpagerAdapter extends PagerAdapter {
    /**
     * Drawable resource ids indexed by page position. The array needs at least as many entries as
     * the list has items, or instantiateItem reads past its end.
     */
    private int[] imageList = null;
    private List<SuccessInfo938.ResultBean> list;
    private Context mContext;


    public ShieldViewpagerAdapter(Context context, List<SuccessInfo938.ResultBean> list,int[] ivList) {
        this.list = list;
        mContext = context;
        imageList = ivList;
    }

    // 获取要滑动的控件的数量
    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * 判断页面视图与对象是否为同一个
     */
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // An identity check is enough because instantiateItem returns the page view as its key
        // object.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView made in instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View convertView = null;
        // With an empty list no page is built, and the method returns null.
        if (list.size() != 0) {
            convertView = View.inflate(mContext, R.layout.item_viewpager, null);
            ViewHolder holder = new ViewHolder();
            holder.tv_kangbi = (TextView) convertView.findViewById(R.id.tv_kangbi);
            holder.tv_date_youxiao = (TextView) convertView.findViewById(R.id.tv_date_youxiao);
            holder.layout_xianjin = convertView.findViewById(R.id.layout_xianjin);
            holder.layout_dun =  convertView.findViewById(R.id.layout_dun);
            convertView.setTag(holder);
            container.addView(convertView);
            // The background is the drawable at the same index as the page; for example, page 2
            // uses imageList[2].
            holder.layout_dun.setBackground(mContext.getResources().getDrawable(imageList[position]));
            // Status 1 shows the cash coupon block, with the start and expiry dates as two
            // yyyy-MM-dd strings joined by "--". Any other status shows the K currency count, so a
            // value of 5 reads "x 5". INVISIBLE keeps the hidden view's space, so both variants
            // take the same layout size.
            if (list.get(position).getCashCouponToKStatus()==1){
                holder.tv_kangbi.setVisibility(View.INVISIBLE);
                holder.layout_xianjin.setVisibility(View.VISIBLE);
                String  validperiod = DateUtil.longToString(list.get(position).getStartTime(), "yyyy-MM-dd") + "--" +DateUtil.longToString(list.get(position).getExpireTime(), "yyyy-MM-dd") ;
                holder.tv_date_youxiao.setText(validperiod);
            }else {
                holder.tv_kangbi.setVisibility(View.VISIBLE);
                holder.layout_xianjin.setVisibility(View.INVISIBLE);
                holder.tv_kangbi.setText("x "+list.get(position).getKCurrency());
            }
        }
        return convertView;
    }


    public final class ViewHolder {
        public TextView tv_kangbi,tv_date_youxiao;
        public View layout_xianjin,layout_dun;
    }
}
