/*
 * Shows a list of label strings as bordered, rounded text chips in a RecyclerView and reports taps
 * by adapter position to a listener set through setOnItemClickListener. Each chip is styled
 * entirely in code in onCreateViewHolder, while onBindViewHolder only sets the text and the click
 * handler, so styling happens once per created holder rather than on every bind.
 */
package com.evvezo.client.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One text cell per topic label in the label dialog; a tap reports the position.
 */
public class MyHorizontalAdapter extends RecyclerView.Adapter<MyHorizontalAdapter.ViewHolder> {

    /**
     * Callback for taps; it receives the current adapter position of the tapped chip.
     */
    public interface setOnitemClickListener {
        void onItemClickListener(int pos);
    }

    private final ArrayList<String> mDatas;
    private setOnitemClickListener mListener;

    public MyHorizontalAdapter(ArrayList<String> datas) {
        // A null list becomes an empty one, so getItemCount and binding need no null checks.
        mDatas = datas == null ? new ArrayList<String>() : datas;
    }

    public void setOnItemClickListener(setOnitemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getContext().getResources().getDisplayMetrics().density;
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextSize(14);
        text.setTextColor(Color.parseColor("#0cb3ff"));
        // Horizontal padding is 12 dp and vertical is 6 dp; at density 3.0 that is 36 px and 18
        // px.
        int h = (int) (12 * density);
        int v = (int) (6 * density);
        text.setPadding(h, v, h, v);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        // Stroke width is one dp truncated to whole pixels; at density 1.5 it becomes 1 px.
        border.setStroke((int) density, Color.parseColor("#0cb3ff"));
        border.setCornerRadius(14 * density);
        text.setBackground(border);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = (int) (5 * density);
        params.setMargins(margin, margin, margin, margin);
        text.setLayoutParams(params);
        return new ViewHolder(text);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mText.setText(mDatas.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time instead of using the bind argument, so a chip
                // that moved after binding still reports its current index.
                int index = holder.getAdapterPosition();
                // With no listener set, or while the item has no position (NO_POSITION), the tap
                // is ignored.
                if (mListener != null && index != RecyclerView.NO_POSITION) {
                    mListener.onItemClickListener(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mText;

        ViewHolder(TextView itemView) {
            super(itemView);
            mText = itemView;
        }
    }
}
