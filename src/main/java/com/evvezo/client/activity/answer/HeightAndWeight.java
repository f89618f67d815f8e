/*
 * Collects height and weight with two number wheels. initView fills each wheel from an integer
 * range and installs select listeners that copy the chosen text into heights and weights.
 * onDestroy saves both under "Height" and "Weight", so the values are stored whichever button ends
 * the screen: Skip, which goes to LoginActivity, or Next, which goes to QuestionDrinkActivity.
 */
package com.evvezo.client.activity.answer;

import android.content.Intent;
import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.views.PickerView.PickerView;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.activity.LoginActivity;
import com.evvezo.client.databinding.ActivityHeightandweightBinding;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.ArrayList;

@Router("HeightAndWeight")
public class HeightAndWeight extends BaseBindingActivity<ActivityHeightandweightBinding> {
    /**
     * One-element holders that the select listeners update alongside heights and weights.
     */
    final String[] select = new String[1];
    final String[] select1 = new String[1];
    private String heights ="160";
    private String weights ="60";

    @Override
    public int getLayoutId() {
        return R.layout.activity_heightandweight;
    }

    @Override
    public void initView() {
        mViewBinding.tvSkip.setOnClickListener(this);
        mViewBinding.tvNext.setOnClickListener(this);
        // The height wheel lists 0 to 299 and the weight wheel lists 1 to 239, because the end
        // bound is exclusive in both loops.
        initHeight(0,300);
        initWeight(1,240);
    }

    @Override
    public void initEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_skip:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.tv_next:
                startActivity(new Intent(this, QuestionDrinkActivity.class));
                finish();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Saving here rather than in initEvent covers both buttons and any other way the screen
        // gets destroyed.
        super.onDestroy();
        // heights and weights start as the values the wheels show and follow the select listeners.
        SharedPreferencesUtil.saveData("Height",heights);
        SharedPreferencesUtil.saveData("Weight",weights);
    }

    private void initHeight(int startnumber,int endnumber) {
        ArrayList<String> height = new ArrayList<>();
        // This list starts at 0, so each position equals its value: entry 160 is "160".
        for (int i = startnumber; i < endnumber; i++) {
            height.add(i+"");
        }
        mViewBinding.heightPv.setData(height);
        mViewBinding.heightPv.setSelected(160);
        select[0] ="160";
        mViewBinding.heightPv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // The listener receives the selected entry's text, so heights stays a string such
                // as "172".
                select[0] = text;
                heights = text;
            }
        });
    }

    private void initWeight(int startnumber,int endnumber) {
        ArrayList<String> weight = new ArrayList<>();
        // This list starts at 1, so each position holds its index plus one: position 59 holds
        // "60", the same text as the weights default.
        for (int i = startnumber; i < endnumber; i++) {
            weight.add(i+"");
        }
        mViewBinding.weightPv.setData(weight);
        mViewBinding.weightPv.setSelected(59);
        select1[0] ="60";
        mViewBinding.weightPv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                select1[0] = text;
                weights = text;
            }
        });
    }
}
