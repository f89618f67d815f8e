/*
 * A ListView adapter that shows recommended doctors from a list held by reference; the row count
 * and the items come straight from that list. Each row shows the doctor's name, type and head
 * image, and splits the comma-separated type names into up to three skill tags. When the online
 * status is 0, the name, type and tags turn grey and an offline label is shown. Because views are
 * recycled, getView resets visibility and colours on every bind so that no state carries over from
 * a previous row.
 */
package com.evvezo.client.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baseinstallation.utils.xUtilsImageLoader;
import com.evvezo.client.R;
import com.evvezo.client.bean.success.DoctorRecommendSuccess;
import com.evvezo.client.utils.BitmapToRound_Util;

import java.util.List;

public class HealthManngeAdapter extends BaseAdapter {
        Context mContext;
    private List<DoctorRecommendSuccess.ResultBean> list;
    private String[] mSplit;
    private Bitmap mBitmap;
    private BitmapToRound_Util mBitmapToRound_util;

    /**
     * The list is stored as given, not copied, so changes to it appear after notifyDataSetChanged;
     * getCount calls size on it, so it must not be null.
     */
    public HealthManngeAdapter( Context context, List<DoctorRecommendSuccess.ResultBean> mResult) {
        mContext = context;
        list=mResult;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are looked up when a row is first inflated. Text, image, tags and colours are set
        // here for every row, new or recycled.
        Viewholder viewholder;
        if (convertView == null) {
            viewholder = new Viewholder();
            convertView = View.inflate(mContext, R.layout.health_manage_item, null);
            viewholder.imHealthManageHead = (ImageView) convertView.findViewById(R.id.im_health_manage_head);

            viewholder. tvHealthManageName= (TextView) convertView.findViewById(R.id.tv_health_manage_name);
            viewholder. tv_noline= (TextView) convertView.findViewById(R.id.tv_noline);
            viewholder. tvHealthManageProfessional= (TextView) convertView.findViewById(R.id.tv_health_manage_professional);
            viewholder. tvHealthManageSkill1= (TextView) convertView.findViewById(R.id.tv_health_bingqing1);
            viewholder. tvHealthManageSkill2= (TextView) convertView.findViewById(R.id.tv_health_bingqing2);
            viewholder. tvHealthManageSkill3= (TextView) convertView.findViewById(R.id.tv_health_bingqing3);
            viewholder.healthManageArrow= (ImageView) convertView.findViewById(R.id.health_manage_arrow);
            convertView.setTag(viewholder);
        } else {
            viewholder=(Viewholder)convertView.getTag();
        }
            // Text and image are set from the item at this position on every call, whether the row
            // is new or recycled; display3 loads the doctor image URL into the head view.
            viewholder.tvHealthManageName.setText(list.get(position).getName());
            viewholder.tvHealthManageProfessional.setText(list.get(position).getDoctorType());
            xUtilsImageLoader.getXUtils().display3(viewholder.imHealthManageHead, list.get(position).getDoctorImg());
            // All three tags are made visible first, so a recycled row whose tags were hidden for
            // a shorter list shows them again; the branches below hide only the tags this row does
            // not need.
            viewholder.tvHealthManageSkill1.setVisibility(View.VISIBLE);
            viewholder.tvHealthManageSkill2.setVisibility(View.VISIBLE);
            viewholder.tvHealthManageSkill3.setVisibility(View.VISIBLE);
            // An empty type-names string hides every tag; otherwise the string is split on commas,
            // so for example "A,B" gives two entries and tag 3 is hidden.
            if (!list.get(position).getDoctorTypeNames().equals("")) {
                // mSplit is a shared field that each bound row overwrites.
                mSplit = list.get(position).getDoctorTypeNames().split(",");
                if (mSplit.length == 1) {
                    viewholder.tvHealthManageSkill1.setText(mSplit[0]);
                    viewholder.tvHealthManageSkill2.setVisibility(View.GONE);
                    viewholder.tvHealthManageSkill3.setVisibility(View.GONE);
                } else if (mSplit.length == 2) {
                    viewholder.tvHealthManageSkill1.setText(mSplit[0]);
                     viewholder.tvHealthManageSkill2.setText(mSplit[1]);
                    viewholder.tvHealthManageSkill3.setVisibility(View.GONE);
                } else if (mSplit.length == 3) {
                    viewholder.tvHealthManageSkill1.setText(mSplit[0]);
                    viewholder.tvHealthManageSkill2.setText(mSplit[1]);
                    viewholder.tvHealthManageSkill3.setText(mSplit[2]);
                } else {
                    // With more than three names only the first three are shown; for example
                    // "A,B,C,D" fills the tags with A, B and C and drops D.
                    viewholder.tvHealthManageSkill1.setText(mSplit[0]);
                    viewholder.tvHealthManageSkill2.setText(mSplit[1]);
                    viewholder.tvHealthManageSkill3.setText(mSplit[2]);
                }
            }else{
                viewholder.tvHealthManageSkill1.setVisibility(View.GONE);
                viewholder.tvHealthManageSkill2.setVisibility(View.GONE);
                viewholder.tvHealthManageSkill3.setVisibility(View.GONE);
            }

            // Online status 0 shows tv_noline and greys the tags and text to #959595; any other
            // value hides the label and restores the orange tag style and #333333 text. Both
            // branches must set every view, because a recycled row may still carry the other
            // styling.
            if (list.get(position).getOnLineStatus() == 0) {
                viewholder.tv_noline.setVisibility(View.VISIBLE);
                viewholder.tvHealthManageSkill1.setBackgroundResource(R.drawable.shape_health_manage_black);
                viewholder.tvHealthManageSkill1.setTextColor(Color.parseColor("#959595"));
                viewholder.tvHealthManageSkill3.setBackgroundResource(R.drawable.shape_health_manage_black);
                viewholder.tvHealthManageSkill3.setTextColor(Color.parseColor("#959595"));
                viewholder.tvHealthManageSkill2.setBackgroundResource(R.drawable.shape_health_manage_black);
                viewholder.tvHealthManageSkill2.setTextColor(Color.parseColor("#959595"));
                viewholder.tvHealthManageName.setTextColor(Color.parseColor("#959595"));
                viewholder.tvHealthManageProfessional.setTextColor(Color.parseColor("#959595"));
            } else {
                viewholder.tv_noline.setVisibility(View.GONE);
                viewholder.tvHealthManageSkill1.setBackgroundResource(R.drawable.shape_health_manage_skil);
                viewholder.tvHealthManageSkill1.setTextColor(Color.parseColor("#ff8543"));
                viewholder.tvHealthManageSkill3.setBackgroundResource(R.drawable.shape_health_manage_skil);
                viewholder.tvHealthManageSkill3.setTextColor(Color.parseColor("#ff8543"));
                viewholder.tvHealthManageSkill2.setBackgroundResource(R.drawable.shape_health_manage_skil);
                viewholder.tvHealthManageSkill2.setTextColor(Color.parseColor("#ff8543"));
                viewholder.tvHealthManageName.setTextColor(Color.parseColor("#333333"));
                viewholder.tvHealthManageProfessional.setTextColor(Color.parseColor("#333333"));
            }

        return convertView;
    }

    /**
     * Caches the row's views so that recycled rows skip findViewById; it is created and stored as
     * the tag only when a row is first inflated.
     */
    class Viewholder {
         TextView tvHealthManageSkill3;
         TextView tvHealthManageSkill1;
         TextView tvHealthManageSkill2;
        TextView  tvHealthManageProfessional;
        TextView tvHealthManageName;
        ImageView imHealthManageHead;
        ImageView healthManageArrow;
        TextView tv_noline;
    }
}
