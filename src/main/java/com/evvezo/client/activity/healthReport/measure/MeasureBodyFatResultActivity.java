/*
 * Shows the results of a body-composition measurement that arrive as two serializable Intent
 * extras. A summary object fills the score, the body age and the data-bound layout fields. A list
 * of per-item results drives a switch that sets units, colours and high/low icons on fixed
 * TextViews and collects advice groups along the way. initView wires the title bar and buttons,
 * reads both extras, then calls setBloodfatAdviceText, which ends in setAdapter; setAdapter either
 * fills an all-expanded ExpandableListView or reveals a fallback layout when no advice was
 * gathered. setTextStatus and setTitleRightImager are shared helpers that turn a status code into
 * a text colour and a right-side icon, and a boolean Intent flag is handed back to the base class
 * through getType.
 */
package com.evvezo.client.activity.healthReport.measure;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.example.baseinstallation.bean.MessageEvent;
import com.example.baseinstallation.utils.ScreenShot;
import com.example.baseinstallation.utils.share.SharedUtils;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.adapter.MesuResultMultilevelAdapter;
import com.evvezo.client.base.BaseBindingActivity;
import com.evvezo.client.bean.successMeasure.CommectBoayFat;
import com.evvezo.client.bean.successMeasure.MeasureSucces837;
import com.evvezo.client.databinding.ActivityMeasureResultBodyfatBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen built on BaseBindingActivity, so every view is reached through mViewBinding, generated
 * from the layout returned by getLayoutId. All result data is read once in initView from the
 * launching Intent. Nothing here reloads it later, so the screen reflects only the extras it was
 * started with.
 */
public class MeasureBodyFatResultActivity extends BaseBindingActivity<ActivityMeasureResultBodyfatBinding> {

    /**
     * Created only in setAdapter, and only when at least one advice group was collected. It stays
     * null when the result list yields no advice.
     */
    private MesuResultMultilevelAdapter adapter;
    /**
     * Summary read from the "830" extra. It may be null, in which case the bound layout variable,
     * score and age views are left as the layout defines them.
     */
    CommectBoayFat commectBoayFat;
    /**
     * Per-item result list read from the "837" extra. It is passed straight into
     * setBloodfatAdviceText, which copes with it being null or empty.
     */
    MeasureSucces837 measureSucces837;

    /**
     * Supplies the layout resource the base class inflates and binds; mViewBinding is typed to
     * this layout's generated binding class.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_result_bodyfat;
    }


    /**
     * Runs every time the activity returns to the foreground, not only on first start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The share click hides the right title-bar button before taking the screenshot; showing
        // it again here makes it reappear whenever the screen resumes, including after the share
        // step.
        mViewBinding.titleBar.showRight();
    }

    /**
     * Sets up the whole screen in order: event, title bar, navigation, Intent extras, summary
     * views, per-item views and advice list, then the inherited getHealthShield943 call. The
     * per-item step must run after the summary step because it recolours views the summary has
     * just filled.
     */
    @Override
    public void initView() {
        // Posted as sticky, so EventBus keeps this MessageEvent as the latest of its type and
        // delivers it to subscribers that register later, not only to those already registered.
        EventBus.getDefault().postSticky(new MessageEvent(true));
        mViewBinding.titleBar.showRight();
        mViewBinding.titleBar.setTitle("体重检测");
        // Share action: the right button is hidden first, then a screenshot of this activity is
        // passed with the current title text to the shared-content helper.
        mViewBinding.titleBar.setRightListener(new TitleBar.RightImageViewClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.titleBar.hideRight();
                SharedUtils.getSharedUtils(MeasureBodyFatResultActivity.this).showShareshoot(MeasureBodyFatResultActivity.this, mViewBinding.titleBar.getTilte(), ScreenShot.getScreenShot().shoot(MeasureBodyFatResultActivity.this));
            }
        });
        // Read before anything that depends on it; a missing extra gives false, which getType then
        // returns.
        isDecevilist = getIntent().getBooleanExtra("BluthoothIsBading", false);
        // The title-bar back arrow and the retest button below both end in the same inherited
        // finshed() call, so they behave identically.
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finshed();
            }
        });
        mViewBinding.btnChongce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finshed();
            }
        });
        // Both extras are cast straight to their types. An extra stored under the same key with
        // another serializable type would fail here with a ClassCastException; a missing extra
        // simply gives null.
        commectBoayFat = (CommectBoayFat) getIntent().getSerializableExtra("830");
        measureSucces837 = (MeasureSucces837) getIntent().getSerializableExtra("837");
        // Only the summary drives the bound layout variable and the score and age texts; with no
        // summary these views keep their layout defaults.
        if (commectBoayFat != null) {
            mViewBinding.setIte(commectBoayFat);
            // Concatenating with an empty string turns the value into a CharSequence, so setText
            // shows it as text.
            mViewBinding.tvShentiScore.setText("" + commectBoayFat.getScore());
            mViewBinding.tvShentiAge.setText("" + commectBoayFat.getBodyAge());
        }
        // Called even when measureSucces837 is null; the method then skips its loop and setAdapter
        // shows the fallback layout.
        setBloodfatAdviceText(measureSucces837);
        // Inherited call made last, after every view on this screen has been filled.
        getHealthShield943(this, 1, 2);

    }

    /**
     * Hands this instance to the base class, which asks for the concrete activity through this
     * method.
     */
    @Override
    protected Activity getChilderActivity() {
        return this;
    }


    /**
     * Set in initView from the "BluthoothIsBading" extra and defaulting to false; read only
     * through getType.
     */
    private boolean isDecevilist;

    /**
     * Exposes the Intent flag to the base class; its value is fixed once initView has run.
     */
    @Override
    public boolean getType() {
        return isDecevilist;
    }

    /**
     * Walks every result item, sets the item's unit and value views through setTextStatus and
     * builds one advice group per item that carries usable suggestions. Groups are added in the
     * order the items arrive, so the list order follows the server list, not the order of the
     * cases below. If two items share an identifier, both add groups and the later one's view
     * styling wins.
     */
    private void setBloodfatAdviceText(MeasureSucces837 measureSucces837) {
        // Accumulates one group per item; starts empty so setAdapter can tell whether any advice
        // was found.
        List<MeasureBloodPressureResultActivity.Measuress> bloodpress = new ArrayList<>();
        // Reassigned to a fresh list inside each case, so no advice leaks from one item to the
        // next.
        List<MeasureBloodLipidsResultActivity.Advice> adviewx;
        // Reassigned to a fresh group inside each case; it is added only when its advice list ends
        // up non-empty.
        MeasureBloodPressureResultActivity.Measuress measure;
        // Null, missing or empty results skip the loop entirely; control still reaches setAdapter
        // with an empty list, which shows layoutZhengchang instead of the advice list.
        if (measureSucces837 == null || measureSucces837.getResult() == null || measureSucces837.getResult().size() == 0) {
        } else {
            // Items are processed strictly in list order, and each one touches only the views
            // mapped to its identifier.
            for (MeasureSucces837.ResultBean item : measureSucces837.getResult()) {
                // Items with a null or empty identifier are skipped, so they neither style views
                // nor add advice.
                if (TextUtils.isEmpty(item.getPhysicalItemIdentifier())) {
                } else {
                    // Identifiers not listed below fall through the switch with no effect; there
                    // is no default branch.
                    switch (item.getPhysicalItemIdentifier()) {
                        // Every case repeats one pattern: if the item has suggestions, only the
                        // first suggestion is read, and each of its four texts that is non-empty
                        // becomes one Advice, in the fixed order knowledge, sport, diet, wellness.
                        // The group name and status are set whenever at least one text is present.
                        case "BCP_012":
                            // A null or empty suggestion list skips advice for this item, but
                            // setTextStatus below still styles its views.
                            if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                adviewx = new ArrayList<>();
                                measure = new MeasureBloodPressureResultActivity.Measuress();
                                // Example: knowledge "A", sport empty, diet "B", wellness null
                                // gives two Advice entries, knowledge with A and then diet with B.
                                // The group is named visceral fat level (内脏脂肪等级) and gets this
                                // item's status.
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                    // Name and type are assigned inside each text check rather
                                    // than once. Since a group is added only when its advice list
                                    // is non-empty, every added group has been named at least
                                    // once.
                                    measure.setName("内脏脂肪等级");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                    measure.setName("内脏脂肪等级");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                    measure.setName("内脏脂肪等级");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                    measure.setName("内脏脂肪等级");
                                    measure.setType(item.getParameterStatus());
                                }
                                // When all four texts are empty the group is dropped here, so an
                                // item can style its views without producing an advice entry.
                                if (adviewx.size() != 0) {
                                    measure.setList(adviewx);
                                    bloodpress.add(measure);
                                }

                            }
                            // Visceral fat level item: the unit goes to tvNeizhangUnit, and the
                            // colour and icon go to tvNeizhang.
                            setTextStatus(mViewBinding.tvNeizhangUnit, item.getUnit(), mViewBinding.tvNeizhang, item.getParameterStatus());
                            break;
                        // Weight item, labelled 体重; same advice pattern as above.
                        case "WG":
                            if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                adviewx = new ArrayList<>();
                                measure = new MeasureBloodPressureResultActivity.Measuress();
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                    measure.setName("体重");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                    measure.setName("体重");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                    measure.setName("体重");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                    measure.setName("体重");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (adviewx.size() != 0) {
                                    measure.setList(adviewx);
                                    bloodpress.add(measure);
                                }

                            }
                            // Weight styling goes to tvWeight and its unit to tvWeightUnit. The
                            // separate weight verdict text is driven by the BMI item, not by this
                            // one.
                            setTextStatus(mViewBinding.tvWeightUnit, item.getUnit(), mViewBinding.tvWeight, item.getParameterStatus());
                            break;
                        // Body water item, labelled 身体水分.
                        case "BCP_001":
                            if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                adviewx = new ArrayList<>();
                                measure = new MeasureBloodPressureResultActivity.Measuress();
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                    measure.setName("身体水分");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                    measure.setName("身体水分");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                    measure.setName("身体水分");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                    measure.setName("身体水分");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (adviewx.size() != 0) {
                                    measure.setList(adviewx);
                                    bloodpress.add(measure);
                                }

                            }
                            // Body water styling goes to tvWaishangtimecanerl, with the unit in
                            // tvWaterUnit.
                            setTextStatus(mViewBinding.tvWaterUnit, item.getUnit(), mViewBinding.tvWaishangtimecanerl, item.getParameterStatus());
                            break;
                        // Muscle mass item, labelled 肌肉质量.
                        case "BCP_003":
                            if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                adviewx = new ArrayList<>();
                                measure = new MeasureBloodPressureResultActivity.Measuress();
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                    measure.setName("肌肉质量");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                    measure.setName("肌肉质量");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                    measure.setName("肌肉质量");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                    measure.setName("肌肉质量");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (adviewx.size() != 0) {
                                    measure.setList(adviewx);
                                    bloodpress.add(measure);
                                }

                            }
                            // Muscle mass styling goes to tvJirouliang, with the unit in
                            // tvJirouUnit.
                            setTextStatus(mViewBinding.tvJirouUnit, item.getUnit(), mViewBinding.tvJirouliang, item.getParameterStatus());
                            break;
                        // BMI item, labelled BMI. Besides the shared pattern it also sets the
                        // weight verdict text below.
                        case "BMI":
                            if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                adviewx = new ArrayList<>();
                                measure = new MeasureBloodPressureResultActivity.Measuress();
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                    measure.setName("BMI");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                    measure.setName("BMI");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                    measure.setName("BMI");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                    measure.setName("BMI");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (adviewx.size() != 0) {
                                    measure.setList(adviewx);
                                    bloodpress.add(measure);
                                }

                            }
                            // BMI value styling goes to tvBmi, with the unit in tvBMIUnit.
                            setTextStatus(mViewBinding.tvBMIUnit, item.getUnit(), mViewBinding.tvBmi, item.getParameterStatus());
                            // Status codes 1 to 5 pick a verdict sentence and colour for
                            // tvWeightResult: 1 high, 2 normal, 3 low, 4 overweight and 5 obese,
                            // as the texts state. Any other code leaves tvWeightResult untouched.
                            if (item.getParameterStatus() == 1) {
                                mViewBinding.tvWeightResult.setText("您的体重偏高");
                                // The red colour used for 1, 4 and 5 matches the colour
                                // setTextStatus gives the same codes, so the verdict and the BMI
                                // value agree.
                                mViewBinding.tvWeightResult.setTextColor(getResources().getColor(R.color.color_valf63332));
                            } else if (item.getParameterStatus() == 2) {
                                mViewBinding.tvWeightResult.setText("您的体重正常");
                                mViewBinding.tvWeightResult.setTextColor(getResources().getColor(R.color.white));
                            } else if (item.getParameterStatus() == 3) {
                                mViewBinding.tvWeightResult.setText("您的体重偏低");
                                // Status 3 uses the same yellow that setTextStatus applies to low
                                // values.
                                mViewBinding.tvWeightResult.setTextColor(getResources().getColor(R.color.color_valfEBC120));
                            } else if (item.getParameterStatus() == 4) {
                                mViewBinding.tvWeightResult.setText("您的体重超重");
                                mViewBinding.tvWeightResult.setTextColor(getResources().getColor(R.color.color_valf63332));
                            } else if (item.getParameterStatus() == 5) {
                                mViewBinding.tvWeightResult.setText("您的体重肥胖");
                                mViewBinding.tvWeightResult.setTextColor(getResources().getColor(R.color.color_valf63332));
                            }
                            break;
                        // Skeletal muscle rate item, labelled 骨骼肌率.
                        case "BCP_026":
                            if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                adviewx = new ArrayList<>();
                                measure = new MeasureBloodPressureResultActivity.Measuress();
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                    measure.setName("骨骼肌率");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                    measure.setName("骨骼肌率");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                    measure.setName("骨骼肌率");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                    measure.setName("骨骼肌率");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (adviewx.size() != 0) {
                                    measure.setList(adviewx);
                                    bloodpress.add(measure);
                                }

                            }
                            // Skeletal muscle styling goes to tvGuge, with the unit in tvGugeUnit.
                            setTextStatus(mViewBinding.tvGugeUnit, item.getUnit(), mViewBinding.tvGuge, item.getParameterStatus());
                            break;
                        // Fat rate item, labelled 体脂脂率 exactly as written.
                        case "BCP_008":
                            if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                adviewx = new ArrayList<>();
                                measure = new MeasureBloodPressureResultActivity.Measuress();
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                    measure.setName("体脂脂率");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                    measure.setName("体脂脂率");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                    measure.setName("体脂脂率");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                    measure.setName("体脂脂率");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (adviewx.size() != 0) {
                                    measure.setList(adviewx);
                                    bloodpress.add(measure);
                                }

                            }
                            // Fat rate styling goes to tvZhifanglv, with the unit in tvFatUnit.
                            setTextStatus(mViewBinding.tvFatUnit, item.getUnit(), mViewBinding.tvZhifanglv, item.getParameterStatus());
                            break;
                        // Subcutaneous fat item, labelled 皮下脂肪.
                        case "BCP_025":
                            if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                adviewx = new ArrayList<>();
                                measure = new MeasureBloodPressureResultActivity.Measuress();
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                    measure.setName("皮下脂肪");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                    measure.setName("皮下脂肪");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                    measure.setName("皮下脂肪");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                    measure.setName("皮下脂肪");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (adviewx.size() != 0) {
                                    measure.setList(adviewx);
                                    bloodpress.add(measure);
                                }

                            }
                            // Subcutaneous fat styling goes to tvPixia, with the unit in
                            // tvPixiaUnit.
                            setTextStatus(mViewBinding.tvPixiaUnit, item.getUnit(), mViewBinding.tvPixia, item.getParameterStatus());
                            break;
                        // Bone mass item, labelled 骨量.
                        case "BCP_027":
                            if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                adviewx = new ArrayList<>();
                                measure = new MeasureBloodPressureResultActivity.Measuress();
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                    measure.setName("骨量");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                    measure.setName("骨量");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                    measure.setName("骨量");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                    measure.setName("骨量");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (adviewx.size() != 0) {
                                    measure.setList(adviewx);
                                    bloodpress.add(measure);
                                }

                            }
                            // Bone mass styling goes to tvGuangliang, with the unit in
                            // tvGuliangUnit.
                            setTextStatus(mViewBinding.tvGuliangUnit, item.getUnit(), mViewBinding.tvGuangliang, item.getParameterStatus());
                            break;
                        // Basal metabolism item, labelled 基础代谢.
                        case "BCP_011":
                            if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                adviewx = new ArrayList<>();
                                measure = new MeasureBloodPressureResultActivity.Measuress();
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                    measure.setName("基础代谢");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                    measure.setName("基础代谢");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                    measure.setName("基础代谢");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                    measure.setName("基础代谢");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (adviewx.size() != 0) {
                                    measure.setList(adviewx);
                                    bloodpress.add(measure);
                                }

                            }
                            // Basal metabolism styling goes to tvJichudaixie, with the unit in
                            // tvJichudaixieUnit.
                            setTextStatus(mViewBinding.tvJichudaixieUnit, item.getUnit(), mViewBinding.tvJichudaixie, item.getParameterStatus());
                            break;
                        // Protein item, labelled 蛋白质.
                        case "BCP_004":
                            if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                adviewx = new ArrayList<>();
                                measure = new MeasureBloodPressureResultActivity.Measuress();
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                    measure.setName("蛋白质");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                    measure.setName("蛋白质");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                    measure.setName("蛋白质");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                    measure.setName("蛋白质");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (adviewx.size() != 0) {
                                    measure.setList(adviewx);
                                    bloodpress.add(measure);
                                }

                            }
                            // Protein styling goes to tvDanbaizhi, with the unit in
                            // tvDanbaizhiUnit.
                            setTextStatus(mViewBinding.tvDanbaizhiUnit, item.getUnit(), mViewBinding.tvDanbaizhi, item.getParameterStatus());
                            break;
                        // Fat-free weight item, labelled 去脂体重.
                        case "BCP_028":
                            if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                adviewx = new ArrayList<>();
                                measure = new MeasureBloodPressureResultActivity.Measuress();
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                    measure.setName("去脂体重");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                    measure.setName("去脂体重");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                    measure.setName("去脂体重");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                    measure.setName("去脂体重");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (adviewx.size() != 0) {
                                    measure.setList(adviewx);
                                    bloodpress.add(measure);
                                }

                            }
                            // Fat-free weight styling goes to tvQuzhiWeight, with the unit in
                            // tvQuzhiWeightUnit.
                            setTextStatus(mViewBinding.tvQuzhiWeightUnit, item.getUnit(), mViewBinding.tvQuzhiWeight, item.getParameterStatus());
                            break;
                        // Body age item, labelled 身体年龄.
                        case "BCP_029":
                            if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                adviewx = new ArrayList<>();
                                measure = new MeasureBloodPressureResultActivity.Measuress();
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                    measure.setName("身体年龄");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                    measure.setName("身体年龄");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                    measure.setName("身体年龄");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                    measure.setName("身体年龄");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (adviewx.size() != 0) {
                                    measure.setList(adviewx);
                                    bloodpress.add(measure);
                                }

                            }
                            // tvShentiAge already holds the age text set in initView from the
                            // summary object. This call changes only its colour, its icon and the
                            // unit view, so the text and the styling come from two different
                            // sources.
                            setTextStatus(mViewBinding.tvFatageUnit, item.getUnit(), mViewBinding.tvShentiAge, item.getParameterStatus());
                            break;
                        // Body type item, labelled 身体类型.
                        case "BCP_030":
                            if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                adviewx = new ArrayList<>();
                                measure = new MeasureBloodPressureResultActivity.Measuress();
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                    measure.setName("身体类型");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                    measure.setName("身体类型");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                    measure.setName("身体类型");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                    measure.setName("身体类型");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (adviewx.size() != 0) {
                                    measure.setList(adviewx);
                                    bloodpress.add(measure);
                                }

                            }
                            // Body type styling goes to tvShentiType, with the unit in
                            // tvFattypeUnit.
                            setTextStatus(mViewBinding.tvFattypeUnit, item.getUnit(), mViewBinding.tvShentiType, item.getParameterStatus());
                            break;
                        // Body score item, labelled 身体得分.
                        case "BCP_031":
                            if (item.getSuggestList() != null && !item.getSuggestList().isEmpty()) {
                                adviewx = new ArrayList<>();
                                measure = new MeasureBloodPressureResultActivity.Measuress();
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getKnowledgeSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("健康常识：", item.getSuggestList().get(0).getKnowledgeSuggest()));
                                    measure.setName("身体得分");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getSportSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("运动建议：", item.getSuggestList().get(0).getSportSuggest()));
                                    measure.setName("身体得分");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getDrinkSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("饮食建议：", item.getSuggestList().get(0).getDrinkSuggest()));
                                    measure.setName("身体得分");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (!TextUtils.isEmpty(item.getSuggestList().get(0).getHealthSuggest())) {
                                    adviewx.add(new MeasureBloodLipidsResultActivity.Advice("养生建议：", item.getSuggestList().get(0).getHealthSuggest()));
                                    measure.setName("身体得分");
                                    measure.setType(item.getParameterStatus());
                                }
                                if (adviewx.size() != 0) {
                                    measure.setList(adviewx);
                                    bloodpress.add(measure);
                                }
                            }
                            // As with body age, tvShentiScore's text comes from the summary in
                            // initView; this item supplies only its colour, icon and unit.
                            setTextStatus(mViewBinding.tvFatsortUnit, item.getUnit(), mViewBinding.tvShentiScore, item.getParameterStatus());
                            break;
                    }
                }
            }
        }
        // Runs for every path, including null or empty input, so the screen always shows either
        // the advice list or the fallback layout.
        setAdapter(bloodpress);
    }

    /**
     * Shared styling step for one result item: the first view receives the unit text, and the
     * second view's colour and icon follow the status code. Example: status 4 with unit "kg" shows
     * "kg", makes the value red and adds the high icon on its right.
     */
    private void setTextStatus(TextView tvFatUnit, String unit, TextView tvZhifanglv, int parameterStatus) {
        // An empty or null unit leaves the unit view as the layout defines it, so it stays hidden
        // if the layout hides it.
        if (!TextUtils.isEmpty(unit)) {
            tvFatUnit.setText(unit);
            tvFatUnit.setVisibility(View.VISIBLE);
        }
        // Codes 1, 4 and 5 all count as above range here and share the red colour and the high
        // icon.
        if (parameterStatus == 1 || parameterStatus == 4 || parameterStatus == 5) {
            setTitleRightImager(R.mipmap.high_measure, tvZhifanglv);
            tvZhifanglv.setTextColor(getResources().getColor(R.color.color_valf63332));
        } else if (parameterStatus == 3) {
            tvZhifanglv.setTextColor(getResources().getColor(R.color.color_valfEBC120));
            setTitleRightImager(R.mipmap.low_measure, tvZhifanglv);
        } else
            tvZhifanglv.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Puts the given drawable resource to the right of the TextView's text. Passing null for the
     * other three slots clears any left, top or bottom drawable.
     */
    public void setTitleRightImager(int ima, TextView tv) {
        // Loaded through the activity's resources, so density-specific variants of the mipmap are
        // picked automatically.
        Drawable drawable = getResources().getDrawable(ima);
        // setCompoundDrawables() needs explicit bounds
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Because setCompoundDrawables is used rather than the intrinsic-bounds variant, the
        // bounds set just above decide the icon's drawn size.
        tv.setCompoundDrawables(null, null, drawable, null);
        // Gap between text and icon, in pixels as setCompoundDrawablePadding takes it.
        tv.setCompoundDrawablePadding(10);
    }

    /**
     * Chooses between the two result displays. A non-empty list becomes an ExpandableListView with
     * every group open; an empty list reveals layoutZhengchang. Only the branch taken changes
     * visibility, so the other view keeps whatever visibility the layout gives it.
     */
    private void setAdapter(List<MeasureBloodPressureResultActivity.Measuress> bloodpress) {
        // Size zero means no item produced any advice text.
        if (bloodpress.size() != 0) {
            // The adapter gets the same list instance used for the group count below, so group
            // indexes match the list positions.
            adapter = new MesuResultMultilevelAdapter(this, bloodpress);
            mViewBinding.bodyfatExpandableListView.setAdapter(adapter);
            // Passing null removes the default expand/collapse arrow, since groups are kept open
            // below.
            mViewBinding.bodyfatExpandableListView.setGroupIndicator(null);
            mViewBinding.bodyfatExpandableListView.setSelected(false); // 默认选中第一条
            // Scrolls to the first row so the list starts at the top.
            mViewBinding.bodyfatExpandableListView.setSelection(0);
            //全部展开
            for (int i = 0; i < bloodpress.size(); i++) {
                // Opens each group from 0 to size minus 1; with three groups this calls
                // expandGroup(0), (1) and (2). It must run after setAdapter, which is what creates
                // the groups.
                mViewBinding.bodyfatExpandableListView.expandGroup(i);
            }
            //设置分组项的点击监听事件:拦截事件
            mViewBinding.bodyfatExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                // Intercepts taps on group headers so the expanded state set above cannot be
                // toggled.
                @Override
                public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                    // Returning true marks the click as handled, so the list skips its default
                    // collapse/expand toggling.
                    return true;
                }
            });
            // The list is made visible only once it has an adapter and all groups are expanded.
            mViewBinding.bodyfatExpandableListView.setVisibility(View.VISIBLE);
        } else {
            // Fallback shown when there is no advice to list; the per-item values styled earlier
            // stay as they are.
            mViewBinding.layoutZhengchang.setVisibility(View.VISIBLE);
        }
    }
}
