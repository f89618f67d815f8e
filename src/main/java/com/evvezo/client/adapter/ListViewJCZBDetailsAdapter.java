/*
 * Binds a category's child indicators into the shared adapter_text row and caches the row's title,
 * value and arrow views in a Holder tag, so recycled rows skip the lookups. Each bind rewrites
 * every view state it uses, because a recycled row may have shown any item.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvezo.client.R;
import com.evvezo.client.bean.success.DetectionTypeSuccess;

import java.util.List;

/**
 * Detection indicators of one category: name (with the reference range under it) and the
 * measured value with its unit, orange with the exception text in front when abnormal
 * (ExceptionFlag 0, as in ListViewJCZBAdapter). Uses the row layout of ListViewJCZBAdapter.
 */
public class ListViewJCZBDetailsAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<DetectionTypeSuccess.ResultBean.ChildListBean> mList;

    public ListViewJCZBDetailsAdapter(Context context, List<DetectionTypeSuccess.ResultBean.ChildListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public DetectionTypeSuccess.ResultBean.ChildListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Holder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_text, parent, false);
            holder = new Holder();
            holder.title = (TextView) view.findViewById(R.id.adapter_name);
            holder.value = (TextView) view.findViewById(R.id.tv_value);
            holder.arrow = (ImageView) view.findViewById(R.id.iv_arrow);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        DetectionTypeSuccess.ResultBean.ChildListBean item = mList.get(position);
        String name = item.getPhysicalItemName() == null ? "" : item.getPhysicalItemName();
        if (!TextUtils.isEmpty(item.getReferenceValue())) {
            // A non-empty reference value adds a second line under the name; without one, the
            // title is the name alone.
            name = name + "\n参考值：" + item.getReferenceValue();
        }
        holder.title.setText(name);
        // The shared layout has an arrow; detail rows always hide it and show the value instead.
        holder.arrow.setVisibility(View.GONE);
        holder.value.setVisibility(View.VISIBLE);
        // Value and unit are joined with no space, e.g. "5.6" and "mmol/L" give "5.6mmol/L"; a
        // null part counts as empty.
        String value = (item.getTypeParameter() == null ? "" : item.getTypeParameter())
                + (item.getPhysicalItemUnits() == null ? "" : item.getPhysicalItemUnits());
        if (item.getExceptionFlag() == 0) {
            // Null exception text adds no prefix; otherwise the text and one space go before the
            // value, so text "X" gives "X 5.6mmol/L".
            String exception = item.getExceptionContent() == null ? "" : item.getExceptionContent() + " ";
            holder.value.setText(exception + value);
            holder.value.setTextColor(Color.parseColor("#ff8542"));
        } else {
            holder.value.setText(value);
            // The grey is set explicitly so that a recycled row that was orange does not keep that
            // color.
            holder.value.setTextColor(Color.parseColor("#959595"));
        }
        return view;
    }

    private static class Holder {
        TextView title;
        TextView value;
        ImageView arrow;
    }
}
