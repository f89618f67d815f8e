package com.evvezo.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.evvezo.client.adapter.CommentAdapter;

/**
 * The replies under a comment: a vertical list of short rows, built by a CommentAdapter, that does
 * not scroll (it sits in a RecyclerView row). A tap on a row is reported with the row's index and
 * the reply's user name, user id and the id of the user replied to.
 */
public class CommentListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(int position, String name, String UserId, String AppointUserid);
    }

    private CommentAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(CommentAdapter adapter) {
        mAdapter = adapter;
        adapter.bindListView(this);
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * Rebuilds the rows from the adapter.
     */
    public void notifyDataSetChanged() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View row = mAdapter.getView(i, this);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
