/*
 * Fills a ListView with daily step records. Each row shows the step count, a month and day label,
 * the calories and the distance. A new adapter_time view is inflated on every getView call, and
 * convertView is not reused. setTime turns the record's timestamp into year, month and day
 * strings.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.baseinstallation.utils.DateUtil;
import com.evvezo.client.R;
import com.evvezo.client.bean.success.StepNumberSuccessInfo;

import java.util.List;


public class ListViewAdapter extends BaseAdapter {

    private Context                      mContext;

    private List<StepNumberSuccessInfo.ResultBean> mList;

    public ListViewAdapter(Context context, List<StepNumberSuccessInfo.ResultBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Builds a new row on every call, so scrolling inflates views again instead of reusing them.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View myView;

        LayoutInflater myInflater = LayoutInflater.from(mContext);
        myView = myInflater.inflate(R.layout.adapter_time, null);
        TextView tv_show_step = (TextView) myView.findViewById(R.id.tv_show_step);
        TextView tv_show_kilocalorie = (TextView) myView.findViewById(R.id.tv_show_kilocalorie);
        TextView tv_show_km = (TextView) myView.findViewById(R.id.tv_show_km);
        TextView tv_show_time = (TextView) myView.findViewById(R.id.tv_show_time);
        // The step count is held as a double, so it shows with a decimal part. For example, 1200
        // steps shows as "1200.0步".
        double stepNumber = mList.get(i).getStepCount();
        long createTime = mList.get(i).getCreateTime();
        double kilocalorieCount = mList.get(i).getKilocalorieCount();
        double kilometerCount = mList.get(i).getKilometerCount();

        tv_show_step.setText(stepNumber + "步");
        String[] time = setTime(createTime);
        // time[1] is the month and time[2] is the day from the yyyy-MM-dd split. For example,
        // month "03" and day "07" show as "03月07".
        tv_show_time.setText(time[1] + "月" + time[2]);
        tv_show_kilocalorie.setText(kilocalorieCount + "千卡");
        tv_show_km.setText(kilometerCount + "公里");




        // Returning false leaves the touch event unconsumed, so the list still gets it for item
        // clicks and scrolling.
        myView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        break;
                }

                return false;
            }
        });

        return myView;
    }

    private class ViewHolder {

        TextView title;

        TextView time;

        View     line;
    }

    /**
     * Formats the timestamp as yyyy-MM-dd and splits on '-' into year, month and day.
     */
    public String[] setTime(long timeStameps) {
        String times = DateUtil.formatDate(timeStameps, "yyyy-MM-dd");
        String[] time = times.split("-");
        return time;
    }
}
