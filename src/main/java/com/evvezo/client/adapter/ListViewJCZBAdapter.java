/*
 * Fills a ListView with detection indicator rows built from adapter_text, reusing views through a
 * tagged holder. Each row shows the item name and, depending on the detail flag, either a value
 * text or an arrow. The value is orange and prefixed with the exception content when the exception
 * flag is 0, and grey otherwise.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvezo.client.R;
import com.evvezo.client.bean.success.DetectionTypeSuccess;

import java.util.List;


public class ListViewJCZBAdapter extends BaseAdapter {

    private Context                  mContext;

    private List<DetectionTypeSuccess.ResultBean> mList;

    public ListViewJCZBAdapter(Context context, List<DetectionTypeSuccess.ResultBean> list) {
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

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflating with the parent and false lets the row use the ListView's layout params.
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_text, viewGroup, false);
            holder = new ViewHolder();
            holder.title = (TextView) view.findViewById(R.id.adapter_name);
            holder.value = (TextView) view.findViewById(R.id.tv_value);
            holder.mImageView = (ImageView) view.findViewById(R.id.iv_arrow);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Prefixing "" turns the name into text, so a null name shows as "null".
        holder.title.setText("" + mList.get(i).getPhysicalItemName());

        // Detail flag 1 shows the arrow and 0 shows the value. Any other flag matches neither
        // branch and keeps the visibility the reused view had before.
        if (mList.get(i).getDetailFlag() == 1) {

            holder.mImageView.setVisibility(View.VISIBLE);
            holder.value.setVisibility(View.GONE);
        }

        if (mList.get(i).getDetailFlag() == 0) {

            holder.mImageView.setVisibility(View.GONE);
            holder.value.setVisibility(View.VISIBLE);
        }

        int exceptionFlag = mList.get(i).getExceptionFlag();

        // An exception flag of 0 shows the exception content, a space, then parameter and unit,
        // such as "High 7.2mmol/L", in orange. Every other flag shows only parameter and unit in
        // grey.
        if (exceptionFlag == 0) {
            holder.value.setText(mList.get(i).getExceptionContent() + " " + mList.get(i).getTypeParameter() +
                    mList.get(i).getPhysicalItemUnits());
            holder.value.setTextColor(Color.parseColor("#ff8542"));
        } else {
            holder.value.setText(mList.get(i).getTypeParameter() + mList.get(i).getPhysicalItemUnits());
            holder.value.setTextColor(Color.parseColor("#959595"));
        }

        return view;
    }

    private class ViewHolder {

        TextView  title;

        TextView  value;

        ImageView mImageView;
    }
}
