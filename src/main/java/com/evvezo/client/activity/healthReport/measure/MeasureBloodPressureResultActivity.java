/*
 * Shows the result of a blood-pressure or blood-lipid measurement that arrives through the
 * launching Intent. initView reads MEASURETYPE and fills the numbered label and value rows from
 * string extras. It then passes the serialized result object to setBloodpressAdviceText or
 * setBloodfatAdviceText, which colour each row by its status code and gather each item's advice
 * into Measuress groups. Both builders finish in setAdapter, which either fills the expandable
 * advice list with every group expanded or shows the no-result view. The title bar's right icon
 * shares a screenshot, and the back arrow and restart button both call finshed().
 */
package com.evvezo.client.activity.healthReport.measure;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.example.baseinstallation.bean.MessageEvent;
import com.example.baseinstallation.utils.ScreenShot;
import com.example.baseinstallation.utils.share.SharedUtils;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.adapter.MesuResultMultilevelAdapter;
import com.evvezo.client.base.BaseBindingActivity;
import com.evvezo.client.bean.successMeasure.MeasureSucces831;
import com.evvezo.client.bean.successMeasure.MeasureSucces835;
import com.evvezo.client.databinding.ActivityMeasureBloodPressureBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The base class supplies mViewBinding and uses getLayoutId, getChilderActivity and getType. Every
 * view access here goes through that binding, so a row added to the layout needs a matching
 * binding field.
 */
public class MeasureBloodPressureResultActivity extends BaseBindingActivity<ActivityMeasureBloodPressureBinding> {

    /**
     * Result payload cast from the "831" extra, read only when MEASURETYPE is 3. If the extra is
     * absent this stays null, no row gets a range, unit or colour, and the no-result view appears.
     */
    MeasureSucces831 measureSucces831;
    /**
     * Result payload cast from the "835" extra, read only when MEASURETYPE is 4. A null payload
     * leads to the same empty outcome as for blood pressure.
     */
    MeasureSucces835 measureSucces835;

    /**
     * Blood-pressure readings from the SBP, DBP and Pulse extras, written to rows 1 to 3 exactly
     * as received, with no "0" substitution.
     */
    private String sbp, dbp, pulse;
    /**
     * Lipid readings from the Chol, HDL, LDL and Triglycerides extras. initView calls equals("0")
     * on each one before showing it.
     */
    private String chol;
    private String hdl;
    private String ldl;
    private String triglycerides;
    /**
     * Kind of measurement taken from MEASURETYPE: 3 means blood pressure and 4 means blood lipids.
     * 0 (the default when the extra is missing) and any other value leave every row as the layout
     * defines it.
     */
    private int result_measure_type;
    /**
     * Read from the "BluthoothIsBading" extra with a default of false, and handed back to the base
     * class through getType.
     */
    private boolean isDecevilist;
    /**
     * Created only when at least one advice group exists. Otherwise it stays null and the
     * no-result view is shown.
     */
    private MesuResultMultilevelAdapter adapter;

    /**
     * One layout serves both kinds of measurement. initView switches the title and row labels to
     * match the kind.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_blood_pressure;
    }

    /**
     * The share handler hides the right icon just before taking the screenshot, so the icon is
     * shown again each time the activity comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mViewBinding.titleBar.showRight();
    }

    @Override
    public void initView() {

        // Posts a sticky MessageEvent(true). EventBus keeps the latest sticky event of each type,
        // so subscribers that register after this call still receive it.
        EventBus.getDefault().postSticky(new MessageEvent(true));
        mViewBinding.titleBar.showRight();
        mViewBinding.titleBar.setRightListener(new TitleBar.RightImageViewClickListener() {
            @Override
            public void onClick(View view) {
                // Hide the share icon first so that the screenshot taken on the next line does not
                // contain it. onResume shows it again.
                mViewBinding.titleBar.hideRight();
                // Captures this activity's screen and passes it with the current title to the
                // shared share dialog.
                SharedUtils.getSharedUtils(MeasureBloodPressureResultActivity.this).showShareshoot(MeasureBloodPressureResultActivity.this, mViewBinding.titleBar.getTilte(), ScreenShot.getScreenShot().shoot(MeasureBloodPressureResultActivity.this));
            }
        });

        // Must be read before the base class asks getType; it defaults to false when the launcher
        // leaves it out.
        isDecevilist = getIntent().getBooleanExtra("BluthoothIsBading", false);
        // The back arrow and the restart button both call finshed(), so the two leave the screen
        // the same way.
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finshed();
            }
        });
        mViewBinding.btnRestar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finshed();
            }
        });

        // 0 is also the value when the extra is missing, so this guard skips all filling in that
        // case.
        result_measure_type = getIntent().getIntExtra("MEASURETYPE", 0);
        if (result_measure_type != 0) {
            // 3: blood pressure, 4: blood lipids
            if (result_measure_type == 3) {
                // Title "血压检测" (blood pressure test).
                mViewBinding.titleBar.setTitle("血压检测");

                // The cast is to MeasureSucces831 and the result may be null.
                // setBloodpressAdviceText handles a null payload by producing no groups.
                measureSucces831 = (MeasureSucces831) getIntent().getSerializableExtra("831");

                sbp = getIntent().getStringExtra("SBP");
                dbp = getIntent().getStringExtra("DBP");
                pulse = getIntent().getStringExtra("Pulse");

                // Row 1 is systolic, row 2 diastolic and row 3 heart rate. These positions must
                // match the identifiers that setBloodpressAdviceText maps to rows 1 to 3 (BP_002,
                // BP_001, RHR).
                mViewBinding.tvPrjectName1.setText(getResources().getString(R.string.blood_pressure_contract));
                mViewBinding.tvPrjectName2.setText(getResources().getString(R.string.blood_pressure_diastole));
                mViewBinding.tvPrjectName3.setText(getResources().getString(R.string.blood_pressure_hr));

                // Values are shown verbatim. Colour and state icon come later from the payload's
                // status codes, not from these strings.
                mViewBinding.tvNumber1.setText(sbp);
                mViewBinding.tvNumber2.setText(dbp);
                mViewBinding.tvNumber3.setText(pulse);

                // Sets the reference range, unit and status styling for each row, then builds the
                // expandable advice list or shows the no-result view.
                setBloodpressAdviceText(measureSucces831);

                // Called with the same arguments (this, 1, 2) in both measurement branches.
                getHealthShield943(this, 1, 2);

            } else if (result_measure_type == 4) {
                // Title "血脂检测" (blood lipid test).
                mViewBinding.titleBar.setTitle("血脂检测");

                measureSucces835 = (MeasureSucces835) getIntent().getSerializableExtra("835");

                chol = getIntent().getStringExtra("Chol");
                hdl = getIntent().getStringExtra("HDL");
                ldl = getIntent().getStringExtra("LDL");
                triglycerides = getIntent().getStringExtra("Triglycerides");
                // laytab is made visible only in the lipid branch. The blood-pressure branch
                // leaves it as the layout defines it.
                mViewBinding.laytab.setVisibility(View.VISIBLE);
                // Labels in row order are cholesterol, TRIG, HDL, LDL. setBloodfatAdviceText maps
                // BF_004 to row 1, BF_003 to row 2, BF_002 to row 3 and BF_001 to row 4, so
                // reordering labels here means changing those cases too.
                mViewBinding.tvPrjectName1.setText(getResources().getString(R.string.cholesterol));
                mViewBinding.tvPrjectName2.setText(getResources().getString(R.string.TRIG));
                mViewBinding.tvPrjectName3.setText(getResources().getString(R.string.HDL));
                mViewBinding.tvPrjectName4.setText(getResources().getString(R.string.LDL));

               // Only the exact string "0" is replaced by "--". For example, chol "0" shows "--",
               // "5.2" shows "5.2", and "0.0" is shown unchanged.
               mViewBinding.tvNumber1.setText(chol.equals("0") ? "--" : chol);
               mViewBinding.tvNumber2.setText(triglycerides.equals("0") ? "--" : triglycerides);
               mViewBinding.tvNumber3.setText(hdl.equals("0") ? "--" : hdl);
               mViewBinding.tvNumber4.setText(ldl.equals("0") ? "--" : ldl);
                // Fills range, unit and status for all four lipid rows and builds the advice
                // groups from the same payload.
                setBloodfatAdviceText(measureSucces835);
                getHealthShield943(this, 1, 2);
            }
        }
    }

    /**
     * Gives the base class this activity as its concrete Activity.
     */
    @Override
    protected Activity getChilderActivity() {
        return this;
    }

    /**
     * Returns the flag read from the "BluthoothIsBading" extra in initView, which is false until
     * initView has run.
     */
    @Override
    public boolean getType() {
        return isDecevilist;
    }

    /**
     * 设置血压返回数据
     *
     * @param measureSucces831
     */
    private void setBloodpressAdviceText(MeasureSucces831 measureSucces831) {
        // Walks the result items in payload order and matches on the identifier string. BP_002
        // fills row 1 (systolic), BP_001 row 2 (diastolic) and RHR row 3 (resting heart rate).
        // Empty and unknown identifiers are skipped. Groups are appended in payload order, so the
        // advice list can be ordered differently from the rows.
        List<Measuress> bloodpress = new ArrayList<>();
        // A null payload or an empty result list leaves bloodpress empty. setAdapter then shows
        // the no-result view.
        if (measureSucces831 != null) {
            if (measureSucces831.getResult() != null && measureSucces831.getResult().size() != 0) {
                for (MeasureSucces831.ResultBean item : measureSucces831.getResult()) {
                    if (!TextUtils.isEmpty(item.getPhysicalItemIdentifier())) {
                        switch (item.getPhysicalItemIdentifier()) {
                            case "BP_002":
                                // Only the first entry of the suggestion list is read. Later
                                // entries are ignored.
                                if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                    List<MeasureBloodLipidsResultActivity.Advice> adviewx = new ArrayList<>();
                                    // The name and status are set only when at least one
                                    // suggestion field is non-empty. Because the group is added
                                    // only in that same case, every group in the list has both
                                    // set.
                                    Measuress measure = new Measuress();
                                    // Each non-empty field becomes one Advice, in a fixed order:
                                    // health knowledge (健康常识), exercise (运动建议), diet (饮食建议),
                                    // wellness (养生建议). Empty fields produce no child.
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                        measure.setName("收缩压");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                        measure.setName("收缩压");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                        measure.setName("收缩压");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                        measure.setName("收缩压");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    // Example: if BP_002 has status 1 with knowledge and exercise
                                    // text, BP_001 has an empty suggestion list, and RHR has
                                    // status 3 with only wellness text, two groups result. They
                                    // are "收缩压" with two children and type 1, and "静息心率" with one
                                    // child and type 3.
                                    if (adviewx.size() != 0) {
                                        measure.setList(adviewx);
                                        bloodpress.add(measure);
                                    }
                                }
                                // Range and unit are set whether or not the item had suggestions.
                                // Concatenating with "" turns whatever type these getters return
                                // into a String for setText.
                                mViewBinding.tvRanger1.setText(item.getReferenceValue() + "");
                                mViewBinding.tvUnit1.setText(item.getUnit() + "");
                                // Status 1 (above normal) sets the high icon and color_valf63332.
                                // Status 3 (below normal) sets the low icon and color_valfEBC120.
                                // Any other value, including 2 and 0, only turns the number white
                                // and leaves imState1 as it was.
                                if (item.getParameterStatus() == 1) {
                                    //高于正常值
                                    mViewBinding.imState1.setImageResource(R.mipmap.high_measure);
                                    mViewBinding.tvNumber1.setTextColor(getResources().getColor(R.color.color_valf63332));
                                } else if (item.getParameterStatus() == 3) {
                                    //低于正常值
                                    mViewBinding.tvNumber1.setTextColor(getResources().getColor(R.color.color_valfEBC120));
                                    mViewBinding.imState1.setImageResource(R.mipmap.low_measure);
                                } else {
                                    //等于正常值
                                    mViewBinding.tvNumber1.setTextColor(getResources().getColor(R.color.white));
                                }
                                break;
                            // Same steps as BP_002, but for diastolic pressure ("舒张压") shown in
                            // row 2.
                            case "BP_001":
                                if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                    List<MeasureBloodLipidsResultActivity.Advice> adviewx = new ArrayList<>();
                                    Measuress measure = new Measuress();
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                        measure.setName("舒张压");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                        measure.setName("舒张压");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                        measure.setName("舒张压");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                        measure.setName("舒张压");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (adviewx.size() != 0) {
                                        measure.setList(adviewx);
                                        bloodpress.add(measure);
                                    }
                                }
                                // Row 2 receives this item's range and unit. If no BP_001 item
                                // arrives, row 2 keeps its layout defaults.
                                mViewBinding.tvRanger2.setText(item.getReferenceValue() + "");
                                mViewBinding.tvUnit2.setText(item.getUnit() + "");

                                // Same status mapping as row 1, applied to tvNumber2 and imState2.
                                if (item.getParameterStatus() == 1) {
                                    //高于正常值
                                    mViewBinding.imState2.setImageResource(R.mipmap.high_measure);
                                    mViewBinding.tvNumber2.setTextColor(getResources().getColor(R.color.color_valf63332));
                                } else if (item.getParameterStatus() == 3) {
                                    //低于正常值
                                    mViewBinding.tvNumber2.setTextColor(getResources().getColor(R.color.color_valfEBC120));
                                    mViewBinding.imState2.setImageResource(R.mipmap.low_measure);
                                } else {
                                    //等于正常值
                                    mViewBinding.tvNumber2.setTextColor(getResources().getColor(R.color.white));
                                }
                                break;
                            // Same steps for resting heart rate ("静息心率"), shown in row 3.
                            case "RHR":
                                if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                    List<MeasureBloodLipidsResultActivity.Advice> adviewx = new ArrayList<>();
                                    Measuress measure = new Measuress();
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                        measure.setName("静息心率");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                        measure.setName("静息心率");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                        measure.setName("静息心率");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                        measure.setName("静息心率");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (adviewx.size() != 0) {
                                        measure.setList(adviewx);
                                        bloodpress.add(measure);
                                    }
                                }
                                // Row 3 receives this item's range and unit. A missing RHR item
                                // leaves row 3 at its layout defaults.
                                mViewBinding.tvRanger3.setText(item.getReferenceValue() + "");
                                mViewBinding.tvUnit3.setText(item.getUnit() + "");

                                // Same status mapping as rows 1 and 2, applied to tvNumber3 and
                                // imState3.
                                if (item.getParameterStatus() == 1) {
                                    //高于正常值
                                    mViewBinding.imState3.setImageResource(R.mipmap.high_measure);
                                    mViewBinding.tvNumber3.setTextColor(getResources().getColor(R.color.color_valf63332));
                                } else if (item.getParameterStatus() == 3) {
                                    //低于正常值
                                    mViewBinding.tvNumber3.setTextColor(getResources().getColor(R.color.color_valfEBC120));
                                    mViewBinding.imState3.setImageResource(R.mipmap.low_measure);
                                } else {
                                    //等于正常值
                                    mViewBinding.tvNumber3.setTextColor(getResources().getColor(R.color.white));
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
        // Reached in every case, including a null payload, so the screen always ends with either
        // the advice list or the no-result view.
        setAdapter(bloodpress);
    }

    /**
     * One group of the expandable advice list. name is the group heading, type is the item's
     * parameterStatus (1 above, 3 below normal), and list holds the Advice children. Both
     * setBloodpressAdviceText and setBloodfatAdviceText build these objects for
     * MesuResultMultilevelAdapter.
     */
    public static class Measuress {
        String name;
        /**
         * An int field that stays 0 unless setType is called. The builders call setType on every
         * group they add.
         */
        int type;
        /**
         * Set only when it has at least one Advice, so groups passed to the adapter never have a
         * null or empty child list.
         */
        List<MeasureBloodLipidsResultActivity.Advice> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<MeasureBloodLipidsResultActivity.Advice> getList() {
            return list;
        }

        public void setList(List<MeasureBloodLipidsResultActivity.Advice> list) {
            this.list = list;
        }

    }

    /**
     * With a non-empty list, attaches a new adapter and expands every group. With an empty list,
     * no adapter is created and the no-result view is made visible instead.
     */
    private void setAdapter(List<Measuress> bloodpress) {
        if (bloodpress.size() != 0) {
            adapter = new MesuResultMultilevelAdapter(this, bloodpress);
            mViewBinding.expandableListViewResult.setAdapter(adapter);
            // Passing null removes the default expand/collapse arrow drawn beside each group.
            mViewBinding.expandableListViewResult.setGroupIndicator(null);
            mViewBinding.expandableListViewResult.setSelected(false);
            // Scrolls the list to its first row after the adapter is attached.
            mViewBinding.expandableListViewResult.setSelection(0);
            // Expands groups 0 to size-1, so every advice entry is visible from the start. For
            // three groups this calls expandGroup(0), (1) and (2).
            for (int i = 0; i < bloodpress.size(); i++) {
                mViewBinding.expandableListViewResult.expandGroup(i);
            }
            mViewBinding.expandableListViewResult.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    // Returning true consumes the click, so tapping a heading does nothing and the
                    // groups expanded above cannot be collapsed.
                    return true;
                }
            });
        } else {
            // The no-result view is only ever made visible here. It stays hidden whenever at least
            // one group exists.
            mViewBinding.requsltNomore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置血脂返回数据
     *
     * @param measureSucces835
     */
    private void setBloodfatAdviceText(MeasureSucces835 measureSucces835) {
        // Lipid version of the same walk. BF_004 fills row 1 (total cholesterol), BF_003 row 2
        // (triglycerides), BF_002 row 3 (HDL) and BF_001 row 4 (LDL). Groups follow payload order,
        // and a null or empty payload gives no groups.
        List<Measuress> bloodpress = new ArrayList<>();
        if (measureSucces835 != null) {
            if (measureSucces835.getResult() != null && measureSucces835.getResult().size() != 0) {
                for (MeasureSucces835.ResultBean item : measureSucces835.getResult()) {
                    if (!TextUtils.isEmpty(item.getPhysicalItemIdentifier())) {
                        switch (item.getPhysicalItemIdentifier()) {
                            case "BF_004":

                                // As in the blood-pressure builder, only suggestion entry 0 is
                                // read, and the group is added only if one of its four fields is
                                // non-empty.
                                if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                    List<MeasureBloodLipidsResultActivity.Advice> adviewx = new ArrayList<>();
                                    Measuress measure = new Measuress();
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                        measure.setName("总胆固醇");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                        measure.setName("总胆固醇");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                        measure.setName("总胆固醇");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                        measure.setName("总胆固醇");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (adviewx.size() != 0) {
                                        measure.setList(adviewx);
                                        bloodpress.add(measure);
                                    }
                                }

                                // Row 1 takes the cholesterol range and unit even when the item
                                // had no suggestions.
                                mViewBinding.tvRanger1.setText(item.getReferenceValue() + "");
                                mViewBinding.tvUnit1.setText(item.getUnit() + "");
                                // Status 1 gives the high icon and color_valf63332, and status 3
                                // gives the low icon and color_valfEBC120. Any other status only
                                // whitens the number.
                                if (item.getParameterStatus() == 1) {
                                    //高于正常值
                                    mViewBinding.imState1.setImageResource(R.mipmap.high_measure);
                                    mViewBinding.tvNumber1.setTextColor(getResources().getColor(R.color.color_valf63332));
                                } else if (item.getParameterStatus() == 3) {
                                    //低于正常值
                                    mViewBinding.tvNumber1.setTextColor(getResources().getColor(R.color.color_valfEBC120));
                                    mViewBinding.imState1.setImageResource(R.mipmap.low_measure);
                                } else {
                                    //等于正常值
                                    mViewBinding.tvNumber1.setTextColor(getResources().getColor(R.color.white));
                                }
                                break;
                            // HDL ("高密度脂蛋白") goes to row 3, not row 2, to match the HDL label set
                            // in initView.
                            case "BF_002":

                                if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                    List<MeasureBloodLipidsResultActivity.Advice> adviewx = new ArrayList<>();
                                    Measuress measure = new Measuress();
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                        measure.setName("高密度脂蛋白");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                        measure.setName("高密度脂蛋白");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                        measure.setName("高密度脂蛋白");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                        measure.setName("高密度脂蛋白");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (adviewx.size() != 0) {
                                        measure.setList(adviewx);
                                        bloodpress.add(measure);
                                    }
                                }

                                // Row 3 takes the HDL range and unit.
                                mViewBinding.tvRanger3.setText(item.getReferenceValue() + "");
                                mViewBinding.tvUnit3.setText(item.getUnit() + "");
                                // Same status mapping, applied to tvNumber3 and imState3.
                                if (item.getParameterStatus() == 1) {
                                    //高于正常值
                                    mViewBinding.imState3.setImageResource(R.mipmap.high_measure);
                                    mViewBinding.tvNumber3.setTextColor(getResources().getColor(R.color.color_valf63332));
                                } else if (item.getParameterStatus() == 3) {
                                    //低于正常值
                                    mViewBinding.tvNumber3.setTextColor(getResources().getColor(R.color.color_valfEBC120));
                                    mViewBinding.imState3.setImageResource(R.mipmap.low_measure);
                                } else {
                                    //等于正常值
                                    mViewBinding.tvNumber3.setTextColor(getResources().getColor(R.color.white));
                                }
                                break;
                            // LDL ("低密度脂蛋白") goes to row 4, the row that only the lipid screen
                            // fills.
                            case "BF_001":
                                if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                    List<MeasureBloodLipidsResultActivity.Advice> adviewx = new ArrayList<>();
                                    Measuress measure = new Measuress();
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                        measure.setName("低密度脂蛋白");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                        measure.setName("低密度脂蛋白");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                        measure.setName("低密度脂蛋白");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                        measure.setName("低密度脂蛋白");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (adviewx.size() != 0) {
                                        measure.setList(adviewx);
                                        bloodpress.add(measure);
                                    }
                                }

                                // Row 4 takes the LDL range and unit. It keeps its layout defaults
                                // if no BF_001 item arrives.
                                mViewBinding.tvRanger4.setText(item.getReferenceValue() + "");
                                mViewBinding.tvUnit4.setText(item.getUnit() + "");
                                // Same status mapping, applied to tvNumber4 and imState4.
                                if (item.getParameterStatus() == 1) {
                                    //高于正常值
                                    mViewBinding.imState4.setImageResource(R.mipmap.high_measure);
                                    mViewBinding.tvNumber4.setTextColor(getResources().getColor(R.color.color_valf63332));
                                } else if (item.getParameterStatus() == 3) {
                                    //低于正常值
                                    mViewBinding.tvNumber4.setTextColor(getResources().getColor(R.color.color_valfEBC120));
                                    mViewBinding.imState4.setImageResource(R.mipmap.low_measure);
                                } else {
                                    //等于正常值
                                    mViewBinding.tvNumber4.setTextColor(getResources().getColor(R.color.white));
                                }
                                break;
                            // Triglycerides ("甘油三酯") go to row 2, matching the TRIG label set in
                            // initView.
                            case "BF_003":
                                if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                    List<MeasureBloodLipidsResultActivity.Advice> adviewx = new ArrayList<>();
                                    Measuress measure = new Measuress();
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                        measure.setName("甘油三酯");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                        measure.setName("甘油三酯");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                        measure.setName("甘油三酯");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                        adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                        measure.setName("甘油三酯");
                                        measure.setType(item.getParameterStatus());
                                    }
                                    if (adviewx.size() != 0) {
                                        measure.setList(adviewx);
                                        bloodpress.add(measure);
                                    }
                                }

                                // Row 2 takes the triglyceride range and unit.
                                mViewBinding.tvRanger2.setText(item.getReferenceValue() + "");
                                mViewBinding.tvUnit2.setText(item.getUnit() + "");
                                // Same status mapping, applied to tvNumber2 and imState2.
                                if (item.getParameterStatus() == 1) {
                                    //高于正常值
                                    mViewBinding.imState2.setImageResource(R.mipmap.high_measure);
                                    mViewBinding.tvNumber2.setTextColor(getResources().getColor(R.color.color_valf63332));
                                } else if (item.getParameterStatus() == 3) {
                                    //低于正常值
                                    mViewBinding.tvNumber2.setTextColor(getResources().getColor(R.color.color_valfEBC120));
                                    mViewBinding.imState2.setImageResource(R.mipmap.low_measure);
                                } else {
                                    //等于正常值
                                    mViewBinding.tvNumber2.setTextColor(getResources().getColor(R.color.white));
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
        // Always called, so the lipid screen also ends with either the expanded advice list or the
        // no-result view.
        setAdapter(bloodpress);
    }
}
