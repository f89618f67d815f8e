package com.evvezo.client.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Row holder of adapter.base.CommonAdapter: the list row holder that also knows its row.
 */
public class ViewHolder extends com.evvezo.client.adapter.ViewHolder {

    private int mPosition;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
    }

    /**
     * The holder of convertView, or a new row when there is none to reuse, set to position.
     */
    public static ViewHolder get(View convertView, ViewGroup parent, int layoutId, int position) {
        ViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder(parent.getContext(), parent, layoutId);
        }
        holder.mPosition = position;
        return holder;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setTextViewText(int viewId, String text) {
        setText(viewId, text);
    }
}
