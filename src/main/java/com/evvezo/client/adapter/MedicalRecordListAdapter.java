/*
 * Fills a ListView with medical-record rows, one per ResultBean in the list given to the
 * constructor. getView inflates a row or reuses one, caches its views in a ViewHolder tag, then
 * writes the attendance type, the department, the formatted attendance date and the patient
 * picture. The adapter reads the caller's list directly, so changes to that list appear only after
 * notifyDataSetChanged.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.universalimageloader.ImageLoaders;
import com.evvezo.client.R;
import com.evvezo.client.bean.success1.SuccessInfo928;

import java.util.List;

public class MedicalRecordListAdapter extends BaseAdapter {
    /**
     * Held by reference and read on every getCount and getView call, so it must be non-null.
     */
    private List<SuccessInfo928.ResultBean> mResult;
    private Context context;

    public MedicalRecordListAdapter(Context con, List<SuccessInfo928.ResultBean> result) {
        context = con;
        mResult = result;
    }

    @Override
    public int getCount() {
        return mResult.size();
    }

    @Override
    public Object getItem(int position) {
        return mResult.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // lookups are stored as its tag. Later reuse of the row skips the findViewById calls.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_list_dzbl, null);
            viewHolder.item_type = (TextView) convertView.findViewById(R.id.item_type);
            viewHolder.item_keshi = (TextView) convertView.findViewById(R.id.item_keshi);
            viewHolder.item_date = (TextView) convertView.findViewById(R.id.item_date);
            viewHolder.iv_item_image = (ImageView) convertView.findViewById(R.id.iv_item_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.item_type.setText(mResult.get(position).getAttendanceTypeName());
        viewHolder.item_keshi.setText(mResult.get(position).getDepartmentsName());
        // The attendance time is turned into text by concatenating it with an empty string, then
        // passed to DateUtil.stringToDate with the yyyy-MM-dd pattern.
        viewHolder.item_date.setText(DateUtil.stringToDate(mResult.get(position).getAttendanceTime() + "", "yyyy-MM-dd"));
        // TextUtils.isEmpty is true for a null or empty URL, and either case shows the img_none
        // placeholder. Setting it here also replaces any picture left on a recycled row by its
        // previous item.
        if (TextUtils.isEmpty(mResult.get(position).getPatientPicUrl()) || mResult.get(position).getPatientPicUrl().equals("")) {
            viewHolder.iv_item_image.setImageResource(R.mipmap.img_none);
        }else {
            ImageLoaders.getInstance().displayImage(mResult.get(position).getPatientPicUrl(), viewHolder.iv_item_image);
        }
        return convertView;
    }

    class ViewHolder {
        private TextView item_type, item_keshi, item_date;
        private ImageView iv_item_image;
    }
}
