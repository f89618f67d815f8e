/*
 * Binds a list of announcement records to rows of a list view, reusing each row's looked-up views
 * through a holder stored in the view's tag. For each row, getView fills in the title and the
 * formatted audit date. It shows the picture and the content only when they are non-empty, a link
 * marker only when a notice URL exists, and an unread marker when the read flag is 0. Tapping a
 * row that has a URL opens WebViewActivity on that URL and then writes a value to shared
 * preferences.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.xUtilsImageLoader;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthTree.message.WebViewActivity;
import com.evvezo.client.bean.success.AnnouncementSuccessInfo;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * 公告适配器
 */
public class AnnouncementAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Backing list read on every call; getCount reports its size, so edits to it show only after
     * the adapter is told the data changed.
     */
    private List<AnnouncementSuccessInfo.ResultBean> mList;

    public AnnouncementAdapter(Context context, List<AnnouncementSuccessInfo.ResultBean> list) {
        mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the record; callers that need the record read it from
        // the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Viewholder viewholder;
        // Only a fresh row inflates the layout and looks up its child views, once; a recycled row
        // gets them back from its tag.
        if (convertView == null) {
            viewholder = new Viewholder();
            convertView = View.inflate(mContext, R.layout.item_announcement, null);
            viewholder.item_title = (TextView) convertView.findViewById(R.id.item_title);
            viewholder.item_date = (TextView) convertView.findViewById(R.id.item_date);
            viewholder.item_image = (ImageView) convertView.findViewById(R.id.item_image);
            viewholder.item_content = (TextView) convertView.findViewById(R.id.item_content);
            viewholder.item_lookText =  convertView.findViewById(R.id.item_lookText);
            viewholder.view_read = convertView.findViewById(R.id.view_read);
            convertView.setTag(viewholder);

        } else {
            viewholder = (Viewholder) convertView.getTag();
        }
        viewholder.item_title.setText(mList.get(position).getNoticeTitle());
        // getAuditTime is parsed as a long for DateUtil, so a value that is not a decimal number
        // throws NumberFormatException here.
        viewholder.item_date.setText(DateUtil.translateDate(Long.valueOf(mList.get(position).getAuditTime())));
        // Each optional part is set in both branches because a recycled row still carries the
        // visibility left by the record it showed before. The getters are compared with equals, so
        // they must not return null.
        if (!mList.get(position).getNoticePicture().equals("")) {
            xUtilsImageLoader.getXUtils().display3(viewholder.item_image, mList.get(position).getNoticePicture());
            viewholder.item_image.setVisibility(View.VISIBLE);
        } else {
            viewholder.item_image.setVisibility(View.GONE);
        }

        if (!mList.get(position).getNoticeContent().equals("")) {
            viewholder.item_content.setText(mList.get(position).getNoticeContent());
            viewholder.item_content.setVisibility(View.VISIBLE);
        } else {
            viewholder.item_content.setVisibility(View.GONE);
        }

        if (mList.get(position).getNoticeUrl().equals("")){
            viewholder.item_lookText.setVisibility(View.GONE);
        } else {
            viewholder.item_lookText.setVisibility(View.VISIBLE);
        }
        // A read flag of 0 shows the unread marker; any other value hides it.
        if (mList.get(position).getIsRead() == 0){
            viewholder.view_read.setVisibility(View.VISIBLE);
        } else {
            viewholder.view_read.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, so a recycled row opens the URL of its current
        // position and not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mList.get(position).getNoticeUrl().equals("")) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("ADVERTISING_URL", mList.get(position).getNoticeUrl());
                    intent.putExtra("URL_TITLE", mList.get(position).getNoticeTitle());
                    mContext.startActivity(intent);
                    // The preference is written only after a URL row is opened; tapping a row
                    // without a URL does nothing.
                    SharedPreferencesUtil.saveData("TREE_REFRESH","Message");
                }
            }
        });

        return convertView;
    }

    /**
     * Holds one row's child views so that rebinding a recycled row skips the findViewById lookups.
     */
    class Viewholder {
        private TextView item_title;
        private TextView item_date;
        private ImageView item_image;
        private TextView item_content;
        private View item_lookText;
        private View view_read;
    }
}
