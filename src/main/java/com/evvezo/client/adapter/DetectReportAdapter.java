/*
 * Builds an expandable detection report with one group per result item and one child per non-empty
 * suggestion. When the overall audit status is 1, a trailing footer group is added whose single
 * child shows the audit summary. getGroupType marks the index equal to the result count as the
 * footer, and getGroupView and getChildView both branch on that type. getChildrenCount rebuilds
 * the shared mMMsuggest array of pipe-joined suggestions, which getChildView later splits, so
 * child rows rely on a count call having run first. Both view methods inflate a fresh layout on
 * every call.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.URLImageParser;
import com.evvezo.client.R;
import com.evvezo.client.bean.success.RequestProjectDaySuccess;
import com.evvezo.client.bean.success.ZongjianInfo;

import java.util.List;

public class DetectReportAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater = null;
    /**
     * Group type for a result item row; TYPE_2 marks the footer group.
     */
    private final int TYPE_1 = 0;
    /**
     * Per-result suggestions joined with "|", indexed like mResult; getChildrenCount writes it and
     * getChildView splits it.
     */
    private String[] mMMsuggest;
    private String mString;
    private String[] msuggestSplit;
    Intent intent;
    private int mLength;
    private String[] mSplit;
    private final int TYPE_2 = 1;
    private ExpandableListView mExpandableListView;
    private Context context;
    private List<RequestProjectDaySuccess.ResultBean> mResult;
    private ZongjianInfo.ResultBean mOverallMod;
    /**
     * These row views are reassigned on each getGroupView or getChildView call and refer only to
     * the most recently inflated row.
     */
    private TextView tvPrjectText;
    private TextView tvPrjectNumber;
    private ImageView imUnDown;
    private TextView tvDanganBmi;
    private TextView tvDanganBmis;
    private LinearLayout lin_test;
    private TextView tv_title;
    private TextView tv_text;

    public DetectReportAdapter(Context context, List<RequestProjectDaySuccess.ResultBean> body, ZongjianInfo.ResultBean OverallMod) {
        this.context = context;
        mResult = body;
        mOverallMod = OverallMod;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        int mGroupCount = 0;
        LogUtils.i("OOOOO" + mOverallMod.getAuditStatus());
        // Status 0 lists only the result items and status 1 adds the footer group; any other
        // status yields no groups at all.
        if (mOverallMod.getAuditStatus() == 0) {
            mGroupCount = mResult.size();
        } else if (mOverallMod.getAuditStatus() == 1) {
            mGroupCount = mResult.size() + 1;
        }
        return mGroupCount;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // The footer group holds exactly one child, the audit summary.
        if (mResult.size() == groupPosition) {
            return 1;
        } else {
            mMMsuggest = new String[mResult.size()];
            String KnowledgeSuggest = new String();
            String DrinkSuggest = new String();
            String HealthSuggest = new String();
            String SportSuggest = new String();
            // Every call rebuilds the strings for all results, not just the requested group. Each
            // non-empty part gets a trailing "|" except the health suggestion, which closes the
            // string.
            for (int i = 0; i < mResult.size(); i++) {
                if (!mResult.get(i).getKnowledgeSuggest().isEmpty()) {
                    KnowledgeSuggest = mResult.get(i).getKnowledgeSuggest() + "|";
                } else {
                    KnowledgeSuggest = "";
                }
                if (!mResult.get(i).getSportSuggest().isEmpty()) {
                    SportSuggest = mResult.get(i).getSportSuggest() + "|";
                } else {
                    SportSuggest = "";
                }
                if (!mResult.get(i).getDrinkSuggest().isEmpty()) {
                    DrinkSuggest = mResult.get(i).getDrinkSuggest() + "|";
                } else {
                    DrinkSuggest = "";
                }
                if (!mResult.get(i).getHealthSuggest().isEmpty()) {
                    HealthSuggest = mResult.get(i).getHealthSuggest();
                } else {
                    HealthSuggest = "";
                }
                // For example knowledge "a", sport "", drink "b" and health "" give "a|b|"; trim
                // removes only surrounding whitespace and keeps the trailing pipe.
                mMMsuggest[i] = KnowledgeSuggest + SportSuggest + DrinkSuggest + HealthSuggest;
                mMMsuggest[i] = mMMsuggest[i].trim();
            }
            // String.split drops trailing empty strings, so "a|b|" yields two pieces and two
            // children. An all-empty record gives "", whose split has length 1 but is empty, so it
            // falls through to the final branch and counts 0; a lone suggestion such as "h" counts
            // 1. A suggestion that itself contains "|" is split into extra children.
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
        // convertView is ignored and a new layout is inflated per call, so a recycled view of the
        // other group type is never reused.
        int type = getGroupType(groupPosition);

        switch (type) {
            case TYPE_1:
                convertView = inflater.inflate(R.layout.detection_item, null);
                tvPrjectText = (TextView) convertView.findViewById(R.id.tv_prject_text);
                tvPrjectNumber = (TextView) convertView.findViewById(R.id.tv_prject_number);
                imUnDown = (ImageView) convertView.findViewById(R.id.im_un_down);
                tvDanganBmi = (TextView) convertView.findViewById(R.id.tv_dangan_bmi);
                tvDanganBmis = (TextView) convertView.findViewById(R.id.tv_dangan_bmis);

                // Counting children here also refreshes mMMsuggest before any child of this group
                // is drawn.
                if (getChildrenCount(groupPosition) != 0) {//有子条目

                    // Flag 0 shows the value in the ff8542 color and also shows the expand icon;
                    // flag 1 shows it in the 149149 color. The text is "(" + exception content +
                    // ")" + parameter + units, for example "(High)28.1kg". Any other flag value
                    // leaves the layout's default visibility.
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
                    // Without children, flag 0 uses the separate tvDanganBmis view with the icon
                    // hidden, and flag 1 shows only the parameter and units, without the
                    // parenthesised content.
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
                break;
            case TYPE_2:
                convertView = inflater.inflate(R.layout.group_detect, null);
                ImageView iv = (ImageView) convertView.findViewById(R.id.checkbox_detect);
                // The footer's icon reflects whether its group is currently expanded.
                if (isExpanded) {
                    iv.setImageResource(R.mipmap.jiantou);
                } else {
                    iv.setImageResource(R.mipmap.normalcheck);
                }
                break;
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        int type = getGroupType(groupPosition);
        switch (type) {
            case TYPE_1:
                convertView = inflater.inflate(R.layout.detect_report_child, null);
                lin_test = (LinearLayout) convertView.findViewById(R.id.lin_test);
                tv_title= (TextView) convertView.findViewById(R.id.tv_title);
                tv_text= (TextView) convertView.findViewById(R.id.tv_text);
                // Splitting the same string that getChildrenCount counted keeps childPosition
                // inside mSplit's bounds.
                mString = mMMsuggest[groupPosition].toString();
                mSplit = mString.split("[|]");
                tv_text.setText(mSplit[childPosition]);
                // The title is found by comparing the piece with each suggestion field, and later
                // matches overwrite earlier ones, so if two fields hold the same text the sport
                // title wins. A piece changed by trim matches no field and keeps the layout's
                // default title.
                if (mSplit[childPosition].equals(mResult.get(groupPosition).getDrinkSuggest())){
                    tv_title.setText("饮食建议");
                }
                if (mSplit[childPosition].equals(mResult.get(groupPosition).getHealthSuggest())){
                    tv_title.setText("养生建议");
                }
                if (mSplit[childPosition].equals(mResult.get(groupPosition).getKnowledgeSuggest())){
                    tv_title.setText("健康常识");
                }
                if (mSplit[childPosition].equals(mResult.get(groupPosition).getSportSuggest())){
                    tv_title.setText("运动建议");
                }
                if(childPosition==mSplit.length-1){
                }
                break;
            case TYPE_2:
                convertView = inflater.inflate(R.layout.child_detect, null);
                TextView mTvFooterResult = (TextView) convertView.findViewById(R.id.tv_detect_footer_result);
                TextView mSuggest = (TextView) convertView.findViewById(R.id.tv_detect_footer_suggest);
                TextView mFooterTime = (TextView) convertView.findViewById(R.id.tv_detect_footer_time);
                TextView mFooterName = (TextView) convertView.findViewById(R.id.tv_detect_footer_name);
                mFooterName.setText(mOverallMod.getAuditor());
                // Audit time is formatted as a date only, with the pattern yyyy-MM-dd.
                mFooterTime.setText(DateUtil.longToString(mOverallMod.getAuditTime(), "yyyy-MM-dd"));
                // The result and the suggestion are rendered as HTML after a colored prefix;
                // URLImageParser supplies the drawables for any img tags, so those images load
                // into that TextView.
                String html = "<font color='#404040'>总结:</font>" + mOverallMod.getResult();
                URLImageParser resultImageParser = new URLImageParser(mTvFooterResult);
                mTvFooterResult.setText(Html.fromHtml(html, resultImageParser, null));
                String html2 = "<font color='#404040'>建议:</font>" + mOverallMod.getSuggest();
                URLImageParser suggestImageParser = new URLImageParser(mSuggest);
                mSuggest.setText(Html.fromHtml(html2, suggestImageParser, null));
                break;
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so taps on them are not reported as child selections.
        return false;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return super.getChildType(groupPosition, childPosition);
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public int getGroupType(int groupPosition) {
        Log.i("pos", groupPosition + "");
        int type = 0;
        // Only the index one past the last result, the footer that is added when the status is 1,
        // is type 1; every other index is a result row.
        if (mResult.size() == groupPosition) {
            type = 1;
        }
        return type;
    }

}
