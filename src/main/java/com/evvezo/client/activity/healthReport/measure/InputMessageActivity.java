/*
 * Collects the user's sex, birthday and height in a dialog-styled screen and writes them to
 * SharedPreferencesUtil under "SexID", "Birthday" and "Height". Tapping the birthday field opens
 * an AlertView date picker. Its callbacks, result and getdate, fill the visible field and the
 * birthday field respectively. RadioGroupListener keeps mySex and both buttons' icons and colours
 * in step. Confirming validates and saves, while the back layout closes without saving.
 */
package com.evvezo.client.activity.healthReport.measure;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.limxing.library.AlertView;
import com.limxing.library.OnConfirmeListener;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseBindingActivity;
import com.evvezo.client.databinding.ActivityInputMeassgerBing;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

/**
 * 填写个人资料界面
 */
public class InputMessageActivity extends BaseBindingActivity<ActivityInputMeassgerBing> implements OnConfirmeListener {

    /**
     * Set only by getdate, and this value (not the field text) is what gets saved, so it stays
     * null until the picker reports through getdate.
     */
    private String birthday;
    //0男1女
    private int mySex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_inputmeassger;
    }

    @Override
    public void initView() {

        // Stops an outside tap from dismissing the dialog-styled screen, so the only exits are the
        // back layout and a successful save.
        setFinishOnTouchOutside(false);
        mViewBinding.edBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is passed as the listener, so the chosen date arrives through
                // result and getdate below.
                new AlertView("请选择日期", InputMessageActivity.this, 1919, 2100, InputMessageActivity.this).show();//传入自己上下文参数
            }
        });
        mViewBinding.layoutInputmessagerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewBinding.reBotton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only exact empty strings are rejected, so a single space in either field passes.
                // Sex needs no check because mySex already has a default.
                if (mViewBinding.edBirthday.getText().toString().equals("") || mViewBinding.edHeight.getText().toString().equals("")) {
                    TipsToast.gank("请完善基本信息！");
                    return;
                }
                // Height is stored as the raw typed text, not as a parsed number.
                SharedPreferencesUtil.saveData("SexID", mySex);
                SharedPreferencesUtil.saveData("Birthday", birthday);
                SharedPreferencesUtil.saveData("Height", mViewBinding.edHeight.getText().toString());
                finish();
            }
        });
        mViewBinding.radioGrop.setOnCheckedChangeListener(new RadioGroupListener());

    }

    //监听RadioGroup值变化
    class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Each branch gives the two buttons opposite select/normal icons and highlight/grey
            // text colours, so exactly one looks chosen. A checkedId matching neither button
            // leaves mySex and the visuals unchanged.
            if (checkedId == mViewBinding.radioButtonNan.getId()) {
                Drawable top = ContextCompat.getDrawable(InputMessageActivity.this, R.mipmap.sex_man_select);
                mViewBinding.radioButtonNan.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
                Drawable topFemale = ContextCompat.getDrawable(InputMessageActivity.this, R.mipmap.sex_femal_normal);
                mViewBinding.radioButtonNv.setCompoundDrawablesWithIntrinsicBounds(null, topFemale, null, null);
                mViewBinding.radioButtonNan.setTextColor(getResources().getColor(R.color.color_val_3cc9db));
                mViewBinding.radioButtonNv.setTextColor(getResources().getColor(R.color.color_val_4a4a4a));
                mySex = 0;
            } else if (checkedId == mViewBinding.radioButtonNv.getId()) {
                Drawable top = ContextCompat.getDrawable(InputMessageActivity.this, R.mipmap.sex_man_normal);
                mViewBinding.radioButtonNan.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
                Drawable topFemale = ContextCompat.getDrawable(InputMessageActivity.this, R.mipmap.sex_femal_select);
                mViewBinding.radioButtonNv.setCompoundDrawablesWithIntrinsicBounds(null, topFemale, null, null);
                mViewBinding.radioButtonNan.setTextColor(getResources().getColor(R.color.color_val_4a4a4a));
                mViewBinding.radioButtonNv.setTextColor(getResources().getColor(R.color.color_val_3cc9db));
                mySex = 1;
            }
        }
    }

    @Override
    protected Activity getChilderActivity() {
        return this;
    }

    @Override
    public boolean getType() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void result(String date) {
        // Shows the picked date in the field that the save check tests.
        mViewBinding.edBirthday.setText(date);
    }

    @Override
    public void getdate(String date) {
        // Keeps the date that the confirm button later persists under "Birthday".
        birthday = date;
    }

}
