/*
 * Adapts a list of trend readings for a ListView, one row per reading with its value and its test
 * time. Rows are reused through a ViewHolder stored in the row's tag, so the two TextView lookups
 * run only when a row is first inflated. A reading's status picks the value's text color, and a
 * value of zero is shown as a fixed placeholder instead of a number.
 */
package com.evvezo.client.activity.healthReport.measure.chart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvezo.client.R;
import com.evvezo.client.bean.success.TendencyDetailsSuccessNew;

import java.util.List;

/**
 * 变化趋势
 */

public class PhysicalTendencyAdapter extends BaseAdapter {
    private Context mcontext;
    private List<TendencyDetailsSuccessNew.ResultBean.PhysicalTendencyListBean> listBeanList;
    private String Units;

    /**
     * The list is held by reference, not copied, and the units text is appended to every non-zero
     * value.
     */
    public PhysicalTendencyAdapter(Context context, List<TendencyDetailsSuccessNew.ResultBean.PhysicalTendencyListBean> list, String units) {
          mcontext = context;
            listBeanList = list;
            Units = units;

    }


    @Override
    public int getCount() {
        // The list must be non-null, since size is read directly.
        return listBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            LayoutInflater inflater = LayoutInflater.from(mcontext);
            if (convertView == null) {
                // The row is inflated without a parent, so the ListView attaches it itself.
                convertView = inflater.inflate(R.layout.adapter_tendency_details_new, null);
                holder = new ViewHolder();


                holder.tvName = (TextView) convertView.findViewById(R.id.tv_tendency_details_one);
                holder.tv_times = (TextView) convertView.findViewById(R.id.tv_tendency_details_time);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


        TendencyDetailsSuccessNew.ResultBean.PhysicalTendencyListBean All = listBeanList.get(position);

        // Status 0 gets one fixed color; every other status shares the second color.
        if (All.getOneStatus() == 0) {
             holder.tvName.setTextColor(Color.parseColor("#F67475"));

                }else{
             holder.tvName.setTextColor(Color.parseColor("#7c838c"));
        }

        // Zero counts as not measured, so a real reading of 0 also shows the placeholder; a value
        // of 5 with units "kg" shows as "5kg", with no space between.
        if (All.getValueOne() == 0) {

            holder.tvName.setText("未检测");

        } else {
            holder.tvName.setText(All.getValueOne() + Units);
        }
        holder.tv_times.setText(All.getTestTime());
        return convertView;
    }

    class ViewHolder {
        TextView tvName;
        TextView tv_times;

    }
}
