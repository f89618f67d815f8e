/*
 * Turns a list of record-type results into plain centered text rows for a list-backed view.
 * getView reuses a recycled TextView or builds one styled in code, then sets that row's type name;
 * count and item come straight from the list, and the position doubles as the id.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvezo.client.bean.success1.SuccessInfo927;

import java.util.List;

/**
 * Medical-record types of the bottom dialog, one row per type name.
 */
public class MedicalRecordsTypeAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<SuccessInfo927.ResultBean> mList;

    public MedicalRecordsTypeAdapter(Context context, List<SuccessInfo927.ResultBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public SuccessInfo927.ResultBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text;
        // Rows are built without a layout file, so any recycled TextView can be reused as is and
        // only its text needs changing.
        if (convertView instanceof TextView) {
            text = (TextView) convertView;
        } else {
            text = new TextView(mContext);
            // 14 dp converted to whole pixels; at density 2.0 this gives 28 px on every side.
            int padding = (int) (14 * mContext.getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding, padding, padding);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(15);
            text.setTextColor(Color.parseColor("#333333"));
        }
        text.setText(mList.get(position).getPatientTypeName());
        return text;
    }
}
