/*
 * Shows a list of image URLs as thumbnails in the item_horizontal_list layout, reusing views
 * through a tagged holder. Tapping any thumbnail opens ActivityViewOriginalImage with the whole
 * URL list and the tapped position.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.baseinstallation.utils.xUtilsImageLoader;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.ActivityViewOriginalImage;

import java.io.Serializable;
import java.util.List;

public class HorizontalListViewAdapter extends BaseAdapter {

    Context              mContext;
    List<String> messageList;

    public HorizontalListViewAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.messageList = list;
    }


    @Override
    public int getCount() {
        return messageList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the URL.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder = null;
        if (view == null) {
            mViewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_horizontal_list, null);
            mViewHolder.imager = (ImageView) view.findViewById(R.id.iv_horizontal);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }
        // Loads the URL through xUtilsImageLoader with img_none as the fallback image.
        xUtilsImageLoader.getXUtils().displayImage(mViewHolder.imager, messageList.get(i), R.mipmap.img_none);
        // The listener is set again on every bind, so a reused view opens the position it
        // currently shows.
        mViewHolder.imager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewImage(messageList, i);
            }
        });
        return view;
    }

    private void viewImage(List<String> getList, int position) {
        Intent intent = new Intent(mContext, ActivityViewOriginalImage.class);
        intent.putExtra("position", position);
        // The list is sent as a Serializable extra, so the caller's list must be a Serializable
        // implementation such as ArrayList or this cast throws.
        intent.putExtra("list", (Serializable) getList);
        mContext.startActivity(intent);
    }

    class ViewHolder {
        ImageView imager;
    }
}
