/*
 * Shows the outcome of one measurement from values in the launching Intent: the measured figure
 * ("NickName"), the measurement type ("MEASURETYPE") and a serialized MeasureSucces833 under
 * "833". initView titles the screen from the type and colours the result panel by the reported
 * parameter status. For some statuses it fills a RecyclerView with advice rows built by
 * setAdviceText. The title bar's right button shares a screenshot; the button is hidden before
 * capture and shown again in onResume. Back and restart both leave through finshed().
 */
package com.evvezo.client.activity.healthReport.measure;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.example.baseinstallation.bean.MessageEvent;
import com.example.baseinstallation.utils.ScreenShot;
import com.example.baseinstallation.utils.share.SharedUtils;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.adapter.MeasuResult_AdviceAdpater;
import com.evvezo.client.base.BaseBindingActivity;
import com.evvezo.client.bean.successMeasure.MeasureSucces833;
import com.evvezo.client.databinding.ActivityMeasureBloodLipidsBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 测量血脂参数结果界面
 */
public class MeasureBloodLipidsResultActivity extends BaseBindingActivity<ActivityMeasureBloodLipidsBinding> {


    /**
     * Read from the "BluthoothIsBading" extra, false when absent, and returned by getType.
     */
    private boolean isDecevilist;
    private String type;
    private String number;
    private MeasureSucces833 measureSucces833;
    /**
     * Filled only by setAdviceText, which runs at most once per initView, so rows are not
     * duplicated.
     */
    private List<Advice> advicelist = new ArrayList<>();
    private MeasuResult_AdviceAdpater mAdviceAdapter;

    @Override
    protected Activity getChilderActivity() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Brings back the share button that the share click hid, once the share screen returns.
        mViewBinding.titleBar.showRight();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_blood_lipids;
    }

    @Override
    public void initView() {
        // Posted as sticky, so a subscriber that registers after this call still receives the
        // event.
        EventBus.getDefault().postSticky(new MessageEvent(true));
        mViewBinding.titleBar.showRight();
        mViewBinding.titleBar.setRightListener(new TitleBar.RightImageViewClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before ScreenShot shoots, so the share button does not appear in the
                // shared image.
                mViewBinding.titleBar.hideRight();
                SharedUtils.getSharedUtils(MeasureBloodLipidsResultActivity.this).showShareshoot(MeasureBloodLipidsResultActivity.this, mViewBinding.titleBar.getTilte(),
                        ScreenShot.getScreenShot().shoot(MeasureBloodLipidsResultActivity.this));
            }
        });
        isDecevilist = getIntent().getBooleanExtra("BluthoothIsBading", false);
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finshed();
            }
        });
        mViewBinding.btnRestar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finshed();
            }
        });
        measureSucces833 = (MeasureSucces833) getIntent().getSerializableExtra("833");

        number = getIntent().getStringExtra("NickName");
        type = getIntent().getStringExtra("MEASURETYPE");
        // A type containing "血氧" also reveals DrawThreadNW and appends R.string.text. One
        // containing "血糖" or "餐后" is used as is. Any other type gets R.string.text appended. A
        // null or empty type leaves the title untouched.
        if (!TextUtils.isEmpty(type)) {
            if (type.contains("血氧")) {
                mViewBinding.DrawThreadNW.setVisibility(View.VISIBLE);
                mViewBinding.titleBar.setTitle(type + getResources().getString(R.string.text));
            } else if (type.contains("血糖") || type.contains("餐后")) {
                mViewBinding.titleBar.setTitle(type);
            } else {
                mViewBinding.titleBar.setTitle(type + getResources().getString(R.string.text));
            }
        }

        if (!TextUtils.isEmpty(number)) {
            mViewBinding.tvOxgenValue.setText(number);
        }
        // The whole block is skipped unless the reference value is non-empty, so a missing
        // reference range also leaves status text, background, advice and unit unset.
        if (measureSucces833 != null && measureSucces833.getResult() != null && !TextUtils.isEmpty(measureSucces833.getResult().getReferenceValue())) {
            mViewBinding.tvOxgenFanwei.setText("" + measureSucces833.getResult().getReferenceValue());
            // Status 1 and 3 pick the _h or _l background and build advice. Status 2 shows
            // requsltNomore with no advice list. Any other number changes neither the text nor the
            // background, though the unit below is still set.
            if (measureSucces833.getResult().getParameterStatus() == 1) {
                mViewBinding.activityHealthProgram.setBackgroundResource(R.drawable.measu_result_statuback_h);
                mViewBinding.tvOxgenResult.setText(getResources().getString(R.string.result_hi));
                setAdviceText();
            } else if (measureSucces833.getResult().getParameterStatus() == 2) {
                mViewBinding.tvOxgenResult.setText(getResources().getString(R.string.result_nore));
                mViewBinding.activityHealthProgram.setBackgroundResource(R.drawable.measu_result_statuback_n);
                mViewBinding.requsltNomore.setVisibility(View.VISIBLE);
            } else if (measureSucces833.getResult().getParameterStatus() == 3) {
                mViewBinding.tvOxgenResult.setText(getResources().getString(R.string.result_lo));
                mViewBinding.activityHealthProgram.setBackgroundResource(R.drawable.measu_result_statuback_l);
                setAdviceText();
            }
            mViewBinding.tvOxgenDanwei.setText(measureSucces833.getResult().getUnit());
        }
        getHealthShield943(MeasureBloodLipidsResultActivity.this, 1, 2);


    }


    @Override
    public boolean getType() {
        return isDecevilist;
    }

    //设置建议
    private void setAdviceText() {
        // Only the first suggestion entry is read. Each of its four texts becomes one labelled row
        // in fixed order, and empty texts are skipped. For example, with an empty sport text the
        // list holds three rows: knowledge, diet, health.
        if (measureSucces833.getResult().getSuggestList() != null && !measureSucces833.getResult().getSuggestList().isEmpty()) {
            if (!TextUtils.isEmpty(measureSucces833.getResult().getSuggestList().get(0).getKnowledgeSuggest())) {
                advicelist.add(new Advice("健康常识：", measureSucces833.getResult().getSuggestList().get(0).getKnowledgeSuggest()));
            }
            if (!TextUtils.isEmpty(measureSucces833.getResult().getSuggestList().get(0).getSportSuggest())) {
                advicelist.add(new Advice("运动建议：", measureSucces833.getResult().getSuggestList().get(0).getSportSuggest()));
            }
            if (!TextUtils.isEmpty(measureSucces833.getResult().getSuggestList().get(0).getDrinkSuggest())) {
                advicelist.add(new Advice("饮食建议：", measureSucces833.getResult().getSuggestList().get(0).getDrinkSuggest()));
            }
            if (!TextUtils.isEmpty(measureSucces833.getResult().getSuggestList().get(0).getHealthSuggest())) {
                advicelist.add(new Advice("养生建议：", measureSucces833.getResult().getSuggestList().get(0).getHealthSuggest()));
            }
        }
        // The adapter is attached even when no rows were added, which gives an empty list.
        mAdviceAdapter = new MeasuResult_AdviceAdpater(this, advicelist);
        mViewBinding.expandableListViewAdvice.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.expandableListViewAdvice.setAdapter(mAdviceAdapter);
    }

    /**
     * One label/text pair shown as a row by MeasuResult_AdviceAdpater. The no-argument constructor
     * leaves both fields null.
     */
    public static class Advice {
        String name;
        String advice;

        public Advice(String name, String advice) {
            this.name = name;
            this.advice = advice;
        }

        public Advice() {

        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAdvice() {
            return advice;
        }

        public void setAdvice(String advice) {
            this.advice = advice;
        }
    }
}
