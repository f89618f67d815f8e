/*
 * Lists system notices in a ListView, one row per SystemInformationSuccess.ResultBean. Each row
 * has a title, a time, optional content, a look label and an unread marker. getView reuses rows
 * through a Viewholder tag and sets every visibility on each bind, so recycled rows carry nothing
 * over. Tapping a row that has a URL opens WebViewActivity for a result through the given Activity
 * and stores a refresh marker in shared preferences.
 */
package com.evvezo.client.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baseinstallation.utils.DateUtil;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthTree.message.WebViewActivity;
import com.evvezo.client.bean.success.SystemInformationSuccess;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.List;

public class SystemInformationAdapter extends BaseAdapter {
    private Context mContext;
    private List<SystemInformationSuccess.ResultBean> mList;
    /**
     * Used to start WebViewActivity for a result, so the result comes back to this Activity rather
     * than to mContext.
     */
    private Activity activity;

    public SystemInformationAdapter(Context context, List<SystemInformationSuccess.ResultBean> list, Activity activity) {
        mContext = context;
        mList = list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean; getItemId returns the position too.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup paren) {
        Viewholder viewholder = null;
        if (convertView == null) {
            viewholder = new Viewholder();
            convertView = View.inflate(mContext, R.layout.item_announcement, null);
            viewholder.item_title = (TextView) convertView.findViewById(R.id.item_title);
            viewholder.item_date = (TextView) convertView.findViewById(R.id.item_date);
            viewholder.item_image = (ImageView) convertView.findViewById(R.id.item_image);
            viewholder.item_content = (TextView) convertView.findViewById(R.id.item_content);
            viewholder.item_lookText = convertView.findViewById(R.id.item_lookText);
            convertView.setTag(viewholder);
            // Stored after setTag, which still works because the tag holds this same Viewholder
            // object.
            viewholder.view_read = convertView.findViewById(R.id.view_read);
        } else {
            viewholder = (Viewholder) convertView.getTag();
        }
        viewholder.item_title.setText(mList.get(position).getNoticeTitle());
        viewholder.item_date.setText(DateUtil.longToString(mList.get(position).getNoticeTime()));
        // The image view is hidden on every row.
        viewholder.item_image.setVisibility(View.GONE);
        // Non-empty content is shown, and an empty string hides the content view.
        if (!mList.get(position).getNoticeContent().equals("")) {
            viewholder.item_content.setText(mList.get(position).getNoticeContent());
            viewholder.item_content.setVisibility(View.VISIBLE);
        } else {
            viewholder.item_content.setVisibility(View.GONE);
        }

        // An empty URL hides the look label, which matches the click handler doing nothing for
        // such rows.
        if (mList.get(position).getNoticeUrl().equals("")) {
            viewholder.item_lookText.setVisibility(View.GONE);
        } else {
            viewholder.item_lookText.setVisibility(View.VISIBLE);
        }
        // An isRead value of 0 shows the view_read marker, and any other value hides it.
        if (mList.get(position).getIsRead()==0){
            viewholder.view_read.setVisibility(View.VISIBLE);
        }else {
            viewholder.view_read.setVisibility(View.GONE);
        }
        // A new listener is set on each bind and captures the current position, so a recycled row
        // opens the notice it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mList.get(position).getNoticeUrl().equals("")) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    // The notice URL, its title and the row position are passed as extras to
                    // WebViewActivity.
                    intent.putExtra("ADVERTISING_URL", mList.get(position).getNoticeUrl());
                    intent.putExtra("URL_TITLE", mList.get(position).getNoticeTitle());
                    intent.putExtra("position", position);
                    // Request code 0 marks this launch when the result reaches the Activity's
                    // onActivityResult.
                    activity.startActivityForResult(intent, 0);
                    // TREE_REFRESH is saved as Message only when a notice with a URL is opened,
                    // right after the launch call.
                    SharedPreferencesUtil.saveData("TREE_REFRESH", "Message");
                }
            }
        });
        return convertView;
    }

    class Viewholder {
        private TextView item_title, item_date;
        private ImageView item_image;
        private TextView item_content;
        private View item_lookText;
        private View view_read;
    }
}
