/*
 * Registration screen: the user enters a phone number, the password twice and a 4-character SMS
 * code, then taps either to request a code or to register. initView must run before any code
 * request, because it builds the single 60-second CountTime that getObtainCodes starts and
 * onDestroy cancels. Each request fills a JsonBuilder and a caret-joined sign string, passes both
 * to GsonUtils.getParameterGson, and posts the result through a dao with a BaseCallBack that reads
 * the status of the first response element. While the countdown runs, a seconds label replaces the
 * resend button.
 */
package com.evvezo.client.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.MD5Util;
import com.example.baseinstallation.utils.RegexUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.R;
import com.evvezo.client.bean.success.RegisterSuccessInfo;
import com.evvezo.client.bean.success.SmsSuccessInfo;
import com.evvezo.client.dao.LoginDao;
import com.evvezo.client.dao.SMSdao;
import com.evvezo.client.databinding.ActivityRegisterBinding;
import com.evvezo.client.utils.CommonUtils;
import com.evvezo.client.utils.DeviceUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.TipsToast;

import java.net.URLDecoder;
import java.util.List;

public class RegisterActivity extends BaseBindingActivity<ActivityRegisterBinding> {
    /**
     * Filled from the input fields on each button tap and read later by doRegister, so a request
     * uses the values from the latest register tap.
     */
    private String userPhone;
    private String userPassword;
    private String againPassword;
    private String userCode;
    /**
     * Countdown length in milliseconds given to CountTime; 60000 with the 1000 ms tick gives about
     * sixty label updates before the resend button returns.
     */
    private Long SMS_EFFECTIVE_TIME = 60000L; // 验证码有效期
    private CountTime countTime = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    public void initView() {
        // Built once here and reused by every getObtainCodes call, which only calls start on it.
        countTime = new CountTime(SMS_EFFECTIVE_TIME, 1000);//倒计时
        mViewBinding.ivBack.setOnClickListener(this);
        mViewBinding.btRegister.setOnClickListener(this);
        mViewBinding.btRearranging.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, which would otherwise keep writing into the binding
        // views after the screen is gone.
        if (countTime != null) {
            countTime.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initEvent(View v) {
        super.initEvent(v);
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.bt_rearranging://重新发送
                // Resend path: only the phone is read, and a code is requested only when it has 11
                // characters and passes RegexUtils.isMobileNO.
                userPhone = mViewBinding.edPhone.getText().toString();
                /*1 判空 2 非空切符合要求*/
                if (userPhone.length() == 11 && RegexUtils.isMobileNO(userPhone)) {
                    // true keeps what is already in the code field and just moves focus to it.
                    getObtainCodes(userPhone, true);
                } else {
                    TipsToast.gank("手机号码有误");
                    mViewBinding.edPhone.requestFocus();
                    // Clears any code already entered, since it belonged to the earlier number.
                    mViewBinding.number.setText("");
                    DeviceUtil.shockPhone(this);
                }
                break;
            case R.id.bt_register://注册
                // All four fields are read fresh. The checks below run in order and stop at the
                // first failure, which shows its toast, focuses the offending field and calls
                // DeviceUtil.shockPhone.
                userPhone = mViewBinding.edPhone.getText().toString();
                userPassword = mViewBinding.edPassword.getText().toString();
                againPassword = mViewBinding.edAgainpassword.getText().toString();
                userCode = mViewBinding.number.getText().toString();
                /*1 判空 2 非空切符合要求*/
                if (TextUtils.isEmpty(userPhone)) {
                    TipsToast.gank("手机号码不能为空");
                    mViewBinding.edPhone.requestFocus();
                    DeviceUtil.shockPhone(this);
                } else if (userPhone.length() != 11 || !RegexUtils.isMobileNO(userPhone)) {
                    TipsToast.gank("手机号码有误");
                    mViewBinding.edPhone.requestFocus();
                    DeviceUtil.shockPhone(this);
                } else if (TextUtils.isEmpty(userPassword)) {
                    TipsToast.gank("密码不能为空");
                    mViewBinding.edPassword.requestFocus();
                    DeviceUtil.shockPhone(this);
                } else if (userPassword.length() < 8 || userPassword.length() > 32) {
                    TipsToast.gank("密码位数有误");
                    mViewBinding.edPassword.requestFocus();
                    DeviceUtil.shockPhone(this);
                } else if (!RegexUtils.isPassword(userPassword)) {
                    TipsToast.gank("密码格式有误");
                    mViewBinding.edPassword.requestFocus();
                    DeviceUtil.shockPhone(this);
                } else if (!userPassword.equals(againPassword)) {
                    TipsToast.gank("两次密码不一致");
                    mViewBinding.edAgainpassword.requestFocus();
                    DeviceUtil.shockPhone(this);
                } else if (TextUtils.isEmpty(userCode) || userCode.length() != 4) {
                    TipsToast.gank("验证码有误");
                    mViewBinding.number.requestFocus();
                    DeviceUtil.shockPhone(this);
                } else {
                    doRegister();
                }
                break;
        }
    }

    /**
     * Sends the registration only when HttpUtils reports a connection; otherwise only the
     * network_err toast is shown and nothing is posted.
     */
    private void doRegister() {
        if (HttpUtils.isNetWorkConnected(this)) {
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("Mobile", userPhone);
            jsonBuilder.addParam("Password", userPassword);
            jsonBuilder.addParam("PasswordAgain", againPassword);
            jsonBuilder.addParam("Code", userCode);
            // The sign joins the values in the order code, phone, password, repeat, which differs
            // from the parameter order above; for example, code 1234 and phone 13800138000 start
            // it with "1234^13800138000^".
            String sign = userCode + "^" + userPhone + "^" + userPassword + "^" + againPassword;
            String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
            LoginDao.requestUserRegister106(json, new BaseCallBack() {
                // Per-request state: mSms stays null until success runs, and failed and
                // onFinisheds use that to tell whether a response was parsed.
                private String mMsg;
                private int mStatus;
                private List<RegisterSuccessInfo> mSms;

                @Override
                public void success(Object data) {
                    mSms = (List<RegisterSuccessInfo>) data;
                    mSms.get(0).getResult();
                    mStatus = mSms.get(0).getBasis().getStatus();
                    mMsg = mSms.get(0).getBasis().getMsg();
                    // Status 200 closes the screen after the success toast; the listed codes show
                    // the server's own message, and any other status shows the generic server_err
                    // string.
                    switch (mStatus) {
                        case 200:
                            TipsToast.gank("用户注册成功！");
                            RegisterActivity.this.finish();
                            break;
                        case 103:
                        case 106:
                        case 111:
                        case 117:
                        case 120:
                        case 121:
                        case 500:
                            TipsToast.gank(mMsg);
                            break;
                        default:
                            TipsToast.gank(getResources().getString(R.string.server_err));
                            break;
                    }
                }

                @Override
                public void failed(Object data) {
                    // Toasts only when success never assigned a list, so a failure after a parsed
                    // response shows nothing more.
                    if (mSms == null) {
                        TipsToast.gank(getResources().getString(R.string.server_err));
                    }
                }

                @Override
                public void onFinisheds(int data) {
                    // The server_overtime string is shown only when onFinisheds reports 30000 and
                    // no response was parsed.
                    if (mSms == null && data == 30000) {
                        TipsToast.gank(getResources().getString(R.string.server_overtime));
                    }
                }
            });
        } else {
            TipsToast.gank(getResources().getString(R.string.network_err));
        }
    }

    /**
     * 获取验证码
     */
    public void getObtainCodes(String myphone, boolean focusCode) {
        if (HttpUtils.isNetWorkConnected(this)) {
            /* focusCode 来判断是否清楚验证码  是重新发送  否获取验证 */
            if (focusCode) {
                mViewBinding.number.requestFocus();
                mViewBinding.tvThreadTime.setVisibility(View.VISIBLE);
                mViewBinding.btRearranging.setVisibility(View.GONE);
            } else {
                Codecanler(false);
                mViewBinding.tvThreadTime.setVisibility(View.VISIBLE);
                mViewBinding.btRearranging.setVisibility(View.GONE);
            }
            // The countdown starts before the request is sent, so it runs its full length even
            // when the request fails.
            countTime.start();
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("CaptchaType", 4);
            jsonBuilder.addParam("Mobile", myphone);
            // The sign pairs the fixed CaptchaType 4 with the phone, e.g. "4^13800138000".
            String sign = "4^" + myphone;
            String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
            SMSdao.requestSmsCode107(json, new BaseCallBack() {
                private String mMsg;
                private int mStatus;
                private List<SmsSuccessInfo> mSms;

                @Override
                public void success(Object data) {
                    mSms = (List<SmsSuccessInfo>) data;
                    SmsSuccessInfo.ResultBean result = mSms.get(0).getResult();
                    mStatus = mSms.get(0).getBasis().getStatus();
                    mMsg = mSms.get(0).getBasis().getMsg();
                    switch (mStatus) {
                        case 200:
                            try {
                                // The returned captcha code is decrypted with a key made from the
                                // first 8 characters of an MD5 digest, uppercased, and then
                                // URL-decoded as UTF-8. Any exception here is printed and the
                                // field is left as it was.
                                String code = URLDecoder.decode(CommonUtils.decrypt(result.getCaptchaCode(), MD5Util.GetMD5Code("CAPTCHA_KEY_PLACEHOLDER").substring(0, 8).toUpperCase()), "utf-8");
                                if ("https://api.clinic-app.example/V17/".contains("api.clinic-app.example")) {
                                    // The field is filled only when the device line number equals
                                    // "+86" plus the entered number, or when the number is one of
                                    // two fixed numbers. getPhoneNumber returns "" rather than
                                    // null, so this comparison cannot throw.
                                    if (getPhoneNumber().equals("+86" + myphone) || myphone.equals("13000000001") || myphone.equals("13000000002")) {
                                        mViewBinding.number.setText(code);
                                    }
                                } else {
                                    mViewBinding.number.setText(code);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 103:
                        case 106:
                        case 111:
                        case 117:
                        case 120:
                        case 121:
                            TipsToast.gank(mMsg);
                            break;
                        default:
                            TipsToast.gank(getResources().getString(R.string.server_err));
                            break;
                    }
                }

                @Override
                public void failed(Object data) {
                    if (mSms == null) {
                        TipsToast.gank(getResources().getString(R.string.server_err));
                    }
                }

                @Override
                public void onFinisheds(int data) {
                    if (mSms == null && data == 30000) {
                        TipsToast.gank(getResources().getString(R.string.server_overtime));
                    }
                }
            });
        } else {
            TipsToast.gank(getResources().getString(R.string.network_err));
        }
    }


    /**
     * @param tirm true清空验证码并聚焦手机号输入框，false清空验证码并聚焦验证码输入框
     */
    private void Codecanler(boolean tirm) {
        // Only getObtainCodes calls this here, and it passes false.
        if (tirm) {
            mViewBinding.number.setText("");
            mViewBinding.edPhone.requestFocus();
        } else {
            mViewBinding.number.setText("");
            mViewBinding.number.requestFocus();
        }
    }

    /**
     * 倒计时
     */
    class CountTime extends CountDownTimer {
        private long mLong;

        public CountTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 59500 ms left shows "59s".
            mViewBinding.tvThreadTime.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {

            // Restores what getObtainCodes hid: the label goes away and the resend button
            // reappears with its text reset.
            mViewBinding.tvThreadTime.setVisibility(View.GONE);
            mViewBinding.btRearranging.setVisibility(View.VISIBLE);
            mViewBinding.btRearranging.setText("重新发送");
        }
    }

    /**
     * 获取本机电话号码
     */
    @SuppressLint("MissingPermission")
    public String getPhoneNumber() {
        // Starts as "" and stays so when the line number is null or any call throws, such as a
        // SecurityException without the phone permission, so callers always get a non-null string.
        String s = "";
        try {
            TelephonyManager tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            String imsi = tm.getSimSerialNumber();
            String idString = tm.getSubscriberId();
            String tel = tm.getLine1Number();
            s = tel == null ? "" : tel;
        } catch (Exception e) {
        }
        return s;
    }
}
