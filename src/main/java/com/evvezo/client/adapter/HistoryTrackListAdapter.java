/*
 * Fills a ListView with history track records from a list the caller supplies. Each row shows the
 * year-month and day, the start time, distance, total time, calories and average pace. Rows reuse
 * convertView and keep their child views in a tagged holder. The adapter keeps the caller's list
 * by reference, so clear() empties that same list.
 */
package com.evvezo.client.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.baseinstallation.utils.DateUtil;
import com.evvezo.client.R;
import com.evvezo.client.bean.success1.SuccessInfo341;

import java.util.List;


public class HistoryTrackListAdapter extends BaseAdapter {
    Context mContext;
    /**
     * This is the caller's list itself and not a copy, so outside changes show up after
     * notifyDataSetChanged.
     */
    private List<SuccessInfo341.ResultBean> list;
    private String oldYearMonth = "";

    public HistoryTrackListAdapter(Context context, List<SuccessInfo341.ResultBean> mResult) {
        this.mContext = context;
        this.list = mResult;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Inflates the row and finds its views only when there is no convertView to reuse. Otherwise
     * it gets the holder back from the view's tag.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewholder viewholder = null;
        if (convertView == null) {
            viewholder = new Viewholder();
            convertView = View.inflate(mContext, R.layout.history_track_item2, null);
            viewholder.tv_day = (TextView) convertView.findViewById(R.id.tv_day);
            viewholder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewholder.tv_gongli = (TextView) convertView.findViewById(R.id.tv_gongli);
            viewholder.tv_zong_time = (TextView) convertView.findViewById(R.id.tv_zong_time);
            viewholder.tv_kaluli = (TextView) convertView.findViewById(R.id.tv_kaluli);
            viewholder.tv_peisu = (TextView) convertView.findViewById(R.id.tv_peisu);

            convertView.setTag(viewholder);
        } else {
            viewholder = (Viewholder) convertView.getTag();
        }

        // All three parts come from the same createTime through DateUtil.compareTimes with
        // different patterns. The day label joins the year-month part with the day part.
        String yeas_month = DateUtil.compareTimes(list.get(position).getCreateTime(), "YYYYMM");
        String dats = DateUtil.compareTimes(list.get(position).getCreateTime(), "DD");
        String hour = DateUtil.compareTimes(list.get(position).getCreateTime(), "HHMM");
        viewholder.tv_day.setText(yeas_month + dats);


        viewholder.tv_time.setText(hour);
        viewholder.tv_gongli.setText(list.get(position).getKilometerCount() + "");
        viewholder.tv_zong_time.setText(list.get(position).getTotalUseTime() + "");
        viewholder.tv_kaluli.setText(list.get(position).getKilocalorieCount() + "");
        // When the pace text is empty, a zero pace in minute'second" form is shown instead.
        String td_peisu = list.get(position).getAvgPace() + "";
        if (TextUtils.isEmpty(td_peisu)) {
            viewholder.tv_peisu.setText("00'00\"");
        } else {
            viewholder.tv_peisu.setText(td_peisu);
        }


        return convertView;
    }

    class Viewholder {
        TextView tv_day;
        TextView tv_time;
        TextView tv_gongli;
        TextView tv_zong_time;
        TextView tv_kaluli;
        TextView tv_peisu;
    }

    /**
     * Empties the caller's list itself and then refreshes the view.
     */
    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

}
