/*
 * Lists the child orders of an unpaid order in a ListView, one row per ChildOrderListBean. getView
 * inflates a row or reuses one through a ViewHolder. It fills in the product name, the total
 * amount and the store's name, phone and address. The use code shows only when one exists. When
 * the constructor flag is set, a divider's visibility is switched by the size of the list.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvezo.client.R;
import com.evvezo.client.bean.success.PhysicaOrderDatel;

import java.util.List;

public class OrdersNopaylisttAdapter extends BaseAdapter {
    Context mcontext;
    /**
     * Set once by the constructor. When true, getView controls the divider line's visibility. When
     * false, that visibility stays as the layout or a recycled row left it.
     */
    private boolean is;
    /**
     * Public and held by reference; getCount and getView read it directly, so outside changes
     * appear only after notifyDataSetChanged.
     */
    public List<PhysicaOrderDatel.ResultBean.ChildOrderListBean> childOrder;

    public OrdersNopaylisttAdapter(Context context, List<PhysicaOrderDatel.ResultBean.ChildOrderListBean> childOrder_,boolean ist) {
        mcontext = context;
        childOrder = childOrder_;
        is = ist;
    }

    @Override
    public int getCount() {
        return childOrder.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mcontext, R.layout.order_childer_nopay_item, null);
            viewHolder.tv_order_prject = (TextView) convertView.findViewById(R.id.tv_order_prject);
            viewHolder.tv_money_number = (TextView) convertView.findViewById(R.id.tv_money_number);
            viewHolder.tv_store_name = (TextView) convertView.findViewById(R.id.tv_store_name);
            viewHolder.tv_store_phone = (TextView) convertView.findViewById(R.id.tv_store_phone);
            viewHolder.tv_store_address = (TextView) convertView.findViewById(R.id.tv_store_address);
            viewHolder.tv_register_code = (TextView) convertView.findViewById(R.id.tv_register_code);
            viewHolder.line_order_code = (LinearLayout) convertView.findViewById(R.id.line_order_code);
            viewHolder.view_line = convertView.findViewById(R.id.view_line);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_order_prject.setText(childOrder.get(position).getSuitProductName());
        // The amount is shown as its String.valueOf text.
        viewHolder.tv_money_number.setText(String.valueOf(childOrder.get(position).getTotalAmount()));
        viewHolder.tv_store_name.setText(childOrder.get(position).getAgentName());
        viewHolder.tv_store_phone.setText(childOrder.get(position).getPhone());
        viewHolder.tv_store_address.setText(childOrder.get(position).getAddress());
        // A null or empty use code hides the whole code row. Otherwise the row is shown and
        // filled, so a recycled row never keeps the visibility of a previous item.
        if (TextUtils.isEmpty(childOrder.get(position).getUseCode())) {
            viewHolder.line_order_code.setVisibility(View.GONE);
        } else {
            viewHolder.line_order_code.setVisibility(View.VISIBLE);
            viewHolder.tv_register_code.setText(childOrder.get(position).getUseCode());
        }
        // With the flag set, the divider appears only when there is exactly one child order. With
        // two or more orders, every row hides it.
        if (is){
            if (childOrder.size() == 1){
                viewHolder.view_line.setVisibility(View.VISIBLE);
            }else {
                viewHolder.view_line.setVisibility(View.GONE);
            }

        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_order_prject, tv_money_number, tv_store_name, tv_store_phone, tv_store_address, tv_register_code;
        LinearLayout line_order_code;
        View view_line;
    }
}
