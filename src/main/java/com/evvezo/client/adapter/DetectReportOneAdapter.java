/*
 * Builds an expandable list of detection results with one group per result item and one child per
 * non-empty suggestion, and no footer group. getChildrenCount rebuilds the shared mMMsuggest array
 * of pipe-joined suggestions for every result. getChildView splits its group's entry from that
 * array, so the count must run before children are drawn. getGroupView calls getChildrenCount
 * itself and picks the value layout from the child count and the exception flag.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvezo.client.R;
import com.evvezo.client.bean.success.RequestProjectDaySuccess;

import java.util.List;

public class DetectReportOneAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater = null;
    /**
     * Per-result suggestion strings joined by "|", indexed like mResult and shared between
     * getChildrenCount and getChildView.
     */
    private String[] mMMsuggest;
    private String mString;
    private String[] msuggestSplit;
    Intent intent;
    private int mLength;
    private String[] mSplit;
    private Context context;
    private List<RequestProjectDaySuccess.ResultBean> mResult;

    /**
     * Row views reassigned on every inflate; they refer only to the last row built.
     */
    private TextView tvPrjectText;
    private TextView tvPrjectNumber;
    private ImageView imUnDown;
    private TextView tvDanganBmi;
    private TextView tvDanganBmis;
    private LinearLayout lin_test;
    private TextView tv_title;
    private TextView tv_text;

    public DetectReportOneAdapter(Context context, List<RequestProjectDaySuccess.ResultBean> body) {
        this.context = context;
        mResult = body;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        int mGroupCount = 0;
        mGroupCount = mResult.size();
        return mGroupCount;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // The locals keep their names but hold other fields: KnowledgeSuggest holds the drink
        // suggestion, DrinkSuggest the health one, HealthSuggest the sport one and SportSuggest
        // the knowledge one. The join order is therefore drink, health, sport, knowledge.
        mMMsuggest = new String[mResult.size()];
        String KnowledgeSuggest = new String();
        String DrinkSuggest = new String();
        String HealthSuggest = new String();
        String SportSuggest = new String();
        for (int i = 0; i < mResult.size(); i++) {
            if (!mResult.get(i).getDrinkSuggest().isEmpty()) {
                KnowledgeSuggest = mResult.get(i).getDrinkSuggest() + "|";
            } else {
                KnowledgeSuggest = "";
            }
            if (!mResult.get(i).getHealthSuggest().isEmpty()) {
                DrinkSuggest = mResult.get(i).getHealthSuggest() + "|";
            } else {
                DrinkSuggest = "";
            }
            if (!mResult.get(i).getSportSuggest().isEmpty()) {
                HealthSuggest = mResult.get(i).getSportSuggest() + "|";
            } else {
                HealthSuggest = "";
            }
            if (!mResult.get(i).getKnowledgeSuggest().isEmpty()) {
                SportSuggest = mResult.get(i).getKnowledgeSuggest();
            } else {
                SportSuggest = "";
            }
            // For example drink "d", health "", sport "s" and knowledge "" give "d|s|"; only
            // knowledge, the last part, gets no trailing pipe.
            mMMsuggest[i] = KnowledgeSuggest + DrinkSuggest + HealthSuggest + SportSuggest;
            mMMsuggest[i] = mMMsuggest[i].trim();
        }
        // split drops trailing empty strings, so "d|s|" counts 2. An all-empty record joins to "",
        // whose one-element split is empty and falls through to 0; a lone suggestion counts 1.
        if (mMMsuggest[groupPosition].split("[|]").length != 1) {
            msuggestSplit = mMMsuggest[groupPosition].split("[|]");
            mLength = msuggestSplit.length;
        } else if (mMMsuggest[groupPosition].split("[|]").length == 1 && !mMMsuggest[groupPosition].isEmpty()) {
            mLength = mMMsuggest[groupPosition].split("[|]").length;
        } else if (mMMsuggest[groupPosition] == null) {
            mLength = 0;
        } else {
            mLength = 0;
        }
        return mLength;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new layout is inflated on every call; convertView is never reused.
        convertView = inflater.inflate(R.layout.detection_item, null);
        tvPrjectText = (TextView) convertView.findViewById(R.id.tv_prject_text);
        tvPrjectNumber = (TextView) convertView.findViewById(R.id.tv_prject_number);
        imUnDown = (ImageView) convertView.findViewById(R.id.im_un_down);
        tvDanganBmi = (TextView) convertView.findViewById(R.id.tv_dangan_bmi);
        tvDanganBmis = (TextView) convertView.findViewById(R.id.tv_dangan_bmis);

        // This count call also rebuilds mMMsuggest, which getChildView relies on.
        if (getChildrenCount(groupPosition) != 0) {//有子条目

            // Flag 0 shows the expand icon and the value in the ff8542 color; flag 1 shows the
            // value in the 149149 color. The value reads "(" + exception content + ")" + parameter
            // + units, e.g. "(High)28.1kg". Any other flag value keeps the layout defaults.
            switch (mResult.get(groupPosition).getExceptionFlag()) {
                case 0:
                    imUnDown.setVisibility(View.VISIBLE);
                    tvDanganBmi.setVisibility(View.VISIBLE);
                    tvDanganBmis.setVisibility(View.GONE);
                    tvPrjectNumber.setVisibility(View.GONE);
                    tvDanganBmi.setText("(" + mResult.get(groupPosition).getExceptionContent() + ")" + mResult.get(groupPosition).getTypeParameter() + mResult.get(groupPosition).getPhysicalItemUnits());
                    tvDanganBmi.setTextColor(context.getResources().getColor(R.color.color_val_ff8542));
                    break;
                case 1:
                    imUnDown.setVisibility(View.GONE);
                    tvDanganBmi.setVisibility(View.GONE);
                    tvDanganBmis.setVisibility(View.GONE);
                    tvPrjectNumber.setVisibility(View.VISIBLE);
                    tvPrjectNumber.setText("(" + mResult.get(groupPosition).getExceptionContent() + ")" + mResult.get(groupPosition).getTypeParameter() + mResult.get(groupPosition).getPhysicalItemUnits());
                    tvPrjectNumber.setTextColor(context.getResources().getColor(R.color.color_val_149149));
                    break;
            }
        } else {
            // With no children, flag 0 moves the value to tvDanganBmis with the icon hidden, and
            // flag 1 drops the parenthesised content.
            switch (mResult.get(groupPosition).getExceptionFlag()) {

                case 0:
                    imUnDown.setVisibility(View.GONE);
                    if (imUnDown.getVisibility() == View.GONE) {
                    }
                    tvDanganBmi.setVisibility(View.GONE);
                    tvPrjectNumber.setVisibility(View.GONE);
                    tvDanganBmis.setVisibility(View.VISIBLE);
                    tvDanganBmis.setText("(" + mResult.get(groupPosition).getExceptionContent() + ")" + mResult.get(groupPosition).getTypeParameter() + mResult.get(groupPosition).getPhysicalItemUnits());
                    tvDanganBmis.setTextColor(context.getResources().getColor(R.color.color_val_ff8542));
                    break;
                case 1:
                    imUnDown.setVisibility(View.GONE);
                    tvDanganBmi.setVisibility(View.GONE);
                    tvDanganBmis.setVisibility(View.GONE);
                    tvPrjectNumber.setVisibility(View.VISIBLE);
                    tvPrjectNumber.setText(mResult.get(groupPosition).getTypeParameter() + mResult.get(groupPosition).getPhysicalItemUnits());
                    tvPrjectNumber.setTextColor(context.getResources().getColor(R.color.color_val_149149));
                    break;
            }
        }
        tvPrjectText.setText(mResult.get(groupPosition).getPhysicalItemName());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.detect_report_child, null);
        lin_test = (LinearLayout) convertView.findViewById(R.id.lin_test);
        tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        tv_text = (TextView) convertView.findViewById(R.id.tv_text);
        mString = mMMsuggest[groupPosition].toString();
        // Splitting the same string that getChildrenCount counted keeps childPosition within
        // mSplit's bounds.
        mSplit = mString.split("[|]");
        tv_text.setText(mSplit[childPosition]);
        // Each check may overwrite the title, so on equal texts the last matching field, sport,
        // wins. A piece changed by trim matches no field and keeps the layout's default title.
        if (mSplit[childPosition].equals(mResult.get(groupPosition).getDrinkSuggest())) {
            tv_title.setText("饮食建议");
        }
        if (mSplit[childPosition].equals(mResult.get(groupPosition).getHealthSuggest())) {
            tv_title.setText("养生建议");
        }
        if (mSplit[childPosition].equals(mResult.get(groupPosition).getKnowledgeSuggest())) {
            tv_title.setText("健康常识");
        }
        if (mSplit[childPosition].equals(mResult.get(groupPosition).getSportSuggest())) {
            tv_title.setText("运动建议");
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children cannot be selected, so taps on them are not reported as child selections.
        return false;
    }

}
