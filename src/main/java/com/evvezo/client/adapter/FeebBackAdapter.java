/*
 * Shows each feedback type's name in a TextView built in code, for a spinner or list, and reuses
 * any TextView the list hands back.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvezo.client.bean.success.FeekBackSuccess;

import java.util.List;

/**
 * Feedback types of the feedback spinner, one row per type name.
 */
public class FeebBackAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<FeekBackSuccess.ResultBean> mList;

    public FeebBackAdapter(Context context, List<FeekBackSuccess.ResultBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list gives no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public FeekBackSuccess.ResultBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text;
        // Only a TextView is reused; any other recycled view is dropped and a new row is built.
        if (convertView instanceof TextView) {
            text = (TextView) convertView;
        } else {
            text = new TextView(mContext);
            // 10 dp of padding on every side, converted to pixels, e.g. 20 px at density 2.0.
            int padding = (int) (10 * mContext.getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding, padding, padding);
            text.setTextSize(14);
            text.setTextColor(Color.parseColor("#333333"));
        }
        // Set on every call, new or reused, so a recycled row never keeps an old type name.
        text.setText(mList.get(position).getFeedbackTypeName());
        return text;
    }
}
