/*
 * Result screen for oxygen, temperature and sugar measurements. When its view is set up, it posts
 * a sticky MessageEvent carrying true on the default EventBus and reads the measurement type from
 * the "MEASURETYPE" extra, using 1 when the extra is absent.
 */
package com.evvezo.client.activity.healthReport.measure;

import android.app.Activity;
import android.view.View;

import com.example.baseinstallation.bean.MessageEvent;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseBindingActivity;
import com.evvezo.client.databinding.ActivityMeasureOxgenTemSugarBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 功    能：//血氧温度血糖的测量结果
 */
public class MeasureOxgenResultActivity extends BaseBindingActivity<ActivityMeasureOxgenTemSugarBinding> {
    private int result_measure_type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_oxgen_tem_sugar;
    }

    @Override
    protected Activity getChilderActivity() {
        return this;
    }

    @Override
    public void initView() {

        // Posted as sticky, so subscribers that register later still receive this last event.
        EventBus.getDefault().postSticky(new MessageEvent(true));
        result_measure_type = getIntent().getIntExtra("MEASURETYPE", 1);

    }

    @Override
    public void initEvent(View view) {
        super.initEvent(view);

    }

    @Override
    public boolean getType() {
        return false;
    }
}
