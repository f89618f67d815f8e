/*
 * Lets the signed-in user move their account to a new mobile number through two server calls.
 * Tapping the code button checks the new number and asks the server to send a captcha; on status
 * 200 a 100-second countdown runs on that button and keeps it disabled. Tapping the submit button
 * sends the stored old number, the new number and the captcha; on status 200 the new number
 * replaces the saved one, the login screen opens, and both this screen and the main screen close.
 * init reads the old number from shared preferences, and the submit path refuses to run while it
 * is empty.
 */
package com.evvezo.client.activity.me;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.AppManagers;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.RegexUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.activity.LoginActivity;
import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.success.AddDoctorCollection;
import com.evvezo.client.bean.success.SmsSuccessInfo;
import com.evvezo.client.dao.SMSdao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;
import com.evvezo.client.widget.CountDownTimer;

import java.util.List;

public class ToChangeActivity extends BaseActivity {
    private EditText mEtPhone;
    private EditText mEtCode;
    private TextView mTvBtnChange;
    private TextView mPrimaryPhone;
    private Button mBtnTochange;
    private TitleBar mTitleBar;
    /**
     * Original number, read in init from "USER_PHONE"; it is an empty string when nothing is
     * stored.
     */
    private String mPhone;
    private String mCaptchaCode;

    @Override
    protected int setViewId() {
        return R.layout.activity_to_change;
    }

    @Override
    protected void findViews() {
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        mEtCode = (EditText) findViewById(R.id.et_code);
        mTvBtnChange = (TextView) findViewById(R.id.tv_btn_change);
        mPrimaryPhone = (TextView) findViewById(R.id.primary_phone);
        mBtnTochange = (Button) findViewById(R.id.btn_Tochange);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitle("手机换绑");
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both buttons use this activity as their click listener, and their ids are the cases
        // matched in initEvent.
        mTvBtnChange.setOnClickListener(this);
        mBtnTochange.setOnClickListener(this);
    }

    @Override
    protected void initEvent(View v) {
        switch (v.getId()) {
            case R.id.btn_Tochange:
                String newphone = mEtPhone.getText().toString().trim();
                mCaptchaCode = mEtCode.getText().toString().trim();
                // The new number, the captcha and the saved old number must all be non-empty; a
                // user with no stored number can never submit.
                if (newphone == null || newphone.equals("") || mCaptchaCode == null || mCaptchaCode.equals("") ||
                        mPhone == null || mPhone.equals("")) {
                    TipsToast.gank("信息不完整!");
                } else {
                    // Both an exact length of 11 and the mobile regex must pass before the
                    // exchange request is sent.
                    if (newphone.length() == 11 && RegexUtils.isMobileNO(newphone)) {

                        load134(mPhone, newphone, mCaptchaCode);
                    } else {
                        TipsToast.gank(getResources().getString(R.string.phone_err));
                    }
                }

                break;
            case R.id.tv_btn_change:
                // Unlike the submit path, this path reads the text untrimmed, so a number with
                // surrounding spaces fails the 11-character check.
                if (mEtPhone.getText().toString() != null && !mEtPhone.getText().toString().
                        equals("")) {
                    if (mEtPhone.getText().length() == 11 && RegexUtils.isMobileNO(mEtPhone.
                            getText().toString())) {
                        load133(mEtPhone.getText().toString());
                    } else {
                        TipsToast.gank(getResources().getString(R.string.phone_err));
                    }
                } else {
                    TipsToast.gank("请输入手机号码");
                }
                break;
        }
    }

    @Override
    protected void init() {
        // The value comes back as Object and is cast to String, with "" as the default when the
        // key is missing.
        mPhone= (String) SharedPreferencesUtil.getData("USER_PHONE","");
        mPrimaryPhone.setText("原号码："+mPhone);
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.e("onTextChanged:" + s.toString());
                // The code button looks selected whenever the phone field has any text.
                if (s.toString() == null || s.toString().equals("")) {
                    mTvBtnChange.setSelected(false);
                } else {
                    mTvBtnChange.setSelected(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // During the countdown the button is disabled, so this undoes the selection that
                // onTextChanged just set and keeps it from lighting up while the timer runs.
                if (!mTvBtnChange.isEnabled()) {
                    mTvBtnChange.setSelected(false);
                }
            }
        });
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.e("onTextChanged:" + s.toString());
                // Clearing the field unselects the submit button, and afterTextChanged selects it
                // again once any text is present.
                if (s.toString() == null || s.toString().equals("")) {
                    mBtnTochange.setSelected(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mBtnTochange.setSelected(true);
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }

    /**
     * The countdown lasts 100000 ms with a tick every 1000 ms, which is about 100 one-second
     * updates.
     */
    CountDownTimer timer = new CountDownTimer(100000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 99400 ms left shows as 99.
            mTvBtnChange.setText((millisUntilFinished / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            // Re-enables the button and resets its label and selection so the user can ask for a
            // new code.
            mTvBtnChange.setEnabled(true);
            mTvBtnChange.setText("获取验证码");
            mTvBtnChange.setSelected(false);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its callbacks no longer update this screen's views after it is
        // destroyed.
        timer.cancel();
    }

    public void load133(String phone) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("Mobile", phone);
        // For this request the signature input is the phone number on its own.
        String sign = phone;
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        SMSdao.requestSMSCode(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<SmsSuccessInfo> list = (List<SmsSuccessInfo>) data;
                // Reads only the first element, so the list is expected to be non-empty. Status
                // 200 starts the countdown and locks the button, 111 shows a message, and any
                // other status does nothing.
                if (list.get(0).getBasis().getStatus() == 200) {
                    timer.start();
                    mTvBtnChange.setEnabled(false);
                    mTvBtnChange.setSelected(false);
                } else if (list.get(0).getBasis().getStatus() == 111) {
                    TipsToast.gank("该手机号已绑定");
                }
            }

            @Override
            public void onFinisheds(int data) {

            }
        });

    }

    public void load134(String oldPhone,String newPhome,String code) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("OldMobile",oldPhone);
        jsonBuilder.addParam("NewMobile", newPhome);
        jsonBuilder.addParam("CaptchaCode",code);
        // Fields are joined with "^" in the order captcha, new, old; for example, code 4821 with
        // numbers N and O gives "4821^N^O".
        String sign = code+"^"+newPhome+"^"+oldPhone;
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        SMSdao.requestExchange(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<AddDoctorCollection> list = (List<AddDoctorCollection>) data;
                if (list.get(0).getBasis().getStatus() == 200) {
                    // Saves the new number so that later screens read it from "USER_PHONE".
                    SharedPreferencesUtil.saveData("USER_PHONE", newPhome);
                    startActivity(new Intent(ToChangeActivity.this,LoginActivity.class));
                    // MainActivity is closed through AppManagers and this screen is finished,
                    // which leaves the login screen on top.
                    AppManagers.getAppManagers().finishActivity(MainActivity.class);
                    finish();
                } else {
                    // The server message is concatenated onto an empty string, so a null message
                    // is shown as the text "null".
                    TipsToast.gank(ToChangeActivity.this,""+list.get(0).getBasis().getMsg());
                }
            }

            @Override
            public void onFinisheds(int data) {

            }
        });
    }
}
