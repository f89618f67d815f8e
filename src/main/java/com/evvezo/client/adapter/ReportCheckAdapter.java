/*
 * Shows one list of dictionary entries in a ListView: nation, marital status, blood type,
 * education level or drinking status. Each row shows an entry's dictionary name. The caller passes
 * the list to show and null for the others. getCount and getView each pick the first non-null
 * list, in different orders, so with a single non-null list both read the same one.
 */
package com.evvezo.client.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvezo.client.R;
import com.evvezo.client.bean.success.ReportVocabularySuccess;

import java.util.List;

public class ReportCheckAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Reassigned on every getView call, so it only refers to the text view of the row built most
     * recently.
     */
    private TextView tv_checkitem;

    private List<ReportVocabularySuccess.ResultBean.NationListBean> mNation;
    private List<ReportVocabularySuccess.ResultBean.BloodTypeBean> mBloodType;
    private List<ReportVocabularySuccess.ResultBean.MaritalStatusBean> mMaritalStatus;
    private List<ReportVocabularySuccess.ResultBean.EducationLevelBean> mEducationLevel;
    private List<ReportVocabularySuccess.ResultBean.DrinkingStatusBean> mDrinkingStatus;
    private Dialog mDialog;

    public ReportCheckAdapter(Dialog ialog, Context context, List<ReportVocabularySuccess.ResultBean.NationListBean> Nation,
                              List<ReportVocabularySuccess.ResultBean.MaritalStatusBean> MaritalStatus,
                              List<ReportVocabularySuccess.ResultBean.BloodTypeBean> BloodType,
                              List<ReportVocabularySuccess.ResultBean.EducationLevelBean> EducationLevel,
                              List<ReportVocabularySuccess.ResultBean.DrinkingStatusBean> DrinkingStatus) {
        mContext = context;
        this.mNation = Nation;
        this.mBloodType = BloodType;
        this.mMaritalStatus = MaritalStatus;
        this.mEducationLevel = EducationLevel;
        this.mDrinkingStatus = DrinkingStatus;
        mDialog =ialog;
    }


    @Override
    public int getCount() {
        // Uses the size of the first non-null list, checked in this order: nation, marital status,
        // education level, blood type, drinking status. Returns 0 when all five are null.
        return mNation != null ? mNation.size() : (mMaritalStatus != null ? mMaritalStatus.size() : (mEducationLevel != null ? mEducationLevel.size() : (mBloodType != null ? mBloodType.size() : (mDrinkingStatus!=null?mDrinkingStatus.size():0) )));
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call; the recycled view argument is not used.
        View view1 = View.inflate(mContext, R.layout.item_reptort_check, null);
        tv_checkitem = (TextView) view1.findViewById(R.id.tv_checkitem);


        // Picks the first non-null list, checked in this order: blood type, education level,
        // marital status, nation, drinking status. If all are null, the row keeps the layout's
        // text.
        if (mBloodType != null) {
            tv_checkitem.setText(mBloodType.get(i).getDictionaryName());
        }else if (mEducationLevel != null) {
            tv_checkitem.setText(mEducationLevel.get(i).getDictionaryName());
        }else if (mMaritalStatus != null) {
            tv_checkitem.setText(mMaritalStatus.get(i).getDictionaryName());
        }else if (mNation != null) {
            tv_checkitem.setText(mNation.get(i).getDictionaryName());
        }else if (mDrinkingStatus!=null) {
            tv_checkitem.setText(mDrinkingStatus.get(i).getDictionaryName());
        }
        return view1;
    }
}
