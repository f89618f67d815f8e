/*
 * Fills an adapter-backed list of past health check reports, one row per entry in the response
 * list. getView inflates item_health_report only when no view is offered for reuse, and keeps the
 * child views in a ViewHolder stored as the view's tag. It then writes the date, the item count
 * and the abnormal count, and picks the badge visibility and the text color from the entry. A tap
 * on a row's month area passes the position to the listener set through setInterfaceListener.
 */
package com.example.healthmonitoring.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.DateUtil;
import com.example.healthmonitoring.R;
import com.example.healthmonitoring.bean.RequestHistoryExamintionSuccess;

import java.util.List;

/**
 * 体检中心 - 健康报告
 */
public class HealthTestReportAdapters extends BaseAdapter {

    /**
     * Read by position on every bind, and getCount calls size() on it, so the list must not be
     * null.
     */
    private List<RequestHistoryExamintionSuccess.ResultBean> mResult;
    private Context context;
    private InterfaceListener interfaceListener;

    public void setInterfaceListener(InterfaceListener interfaceListener) {
        this.interfaceListener = interfaceListener;
    }

    /**
     * 构造函数
     *
     * @param context
     * @param mResult
     */
    public HealthTestReportAdapters(Context context, List<RequestHistoryExamintionSuccess.ResultBean> mResult) {
        this.context = context;
        this.mResult = mResult;
    }

    @Override
    public int getCount() {
        return mResult.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;

        // A view is inflated only when none is offered for reuse; otherwise the holder saved in
        // its tag supplies the child views without another lookup.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.item_health_report, null);
            viewHolder.reMonth = (RelativeLayout) view.findViewById(R.id.re_month);
            viewHolder.iv_zongjian = (ImageView) view.findViewById(R.id.iv_zongjian);
            viewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            viewHolder.tv_check_number = (TextView) view.findViewById(R.id.tv_check_number);
            viewHolder.tv_err_number = (TextView) view.findViewById(R.id.tv_err_number);
            viewHolder.imArrowRight=view.findViewById(R.id.im_arrow_right);
            view.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) view.getTag();
        }

            // Both branches set visibility because a reused view may still show the badge from an
            // earlier row. IsOverall equal to 2 shows it; any other value hides it but keeps its
            // space, since INVISIBLE is used rather than GONE.
            if (mResult.get(position).getIsOverall()==2){
                //综监
                viewHolder.iv_zongjian.setVisibility(View.VISIBLE);
            }else {
                viewHolder.iv_zongjian.setVisibility(View.INVISIBLE);
            }

            // TestTime is passed to DateUtil with the pattern yyyy-MM-dd, so only the day is
            // shown.
            viewHolder.tv_time.setText(DateUtil.longToString(mResult.get(position).getTestTime(), "yyyy-MM-dd"));

            viewHolder.tv_check_number.setText("检查项：" + mResult.get(position).getCheckCount() + " 项");
            // An ExceptionCount above zero selects the first color resource, and zero or less
            // selects the second. For example, 3 abnormal items give the first color and 0 gives
            // the second. Both branches run on every bind for the same reuse reason as the badge.
            if (mResult.get(position).getExceptionCount() > 0) {
                viewHolder.tv_err_number.setTextColor(context.getResources().getColor(R.color.color_val_ff4564));
            } else {
                viewHolder.tv_err_number.setTextColor(context.getResources().getColor(R.color.color_val_07DD8F));
            }

            viewHolder.tv_err_number.setText("异常项：" + mResult.get(position).getExceptionCount() + " 项");


            // A new listener is set on each bind so it captures this call's position. The listener
            // field is checked only at tap time, so one set after binding still takes effect.
            viewHolder.reMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (interfaceListener != null) {
                        interfaceListener.OnItemClick(position);
                    }
                }
            });


        return view;
    }


    /**
     * Caches the row's child views so that reused rows skip findViewById.
     */
    class ViewHolder {
        private ImageView iv_zongjian,imArrowRight;
        private TextView tv_time;
        private TextView tv_check_number;
        private TextView tv_err_number;
        private RelativeLayout reMonth;
    }


}
