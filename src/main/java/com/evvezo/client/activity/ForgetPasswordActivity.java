/*
 * Drives a two-stage password reset screen. In the first stage the user enters a phone number and
 * requests an SMS code; the same screen then swaps to new-password fields, and submitting them
 * sends the phone, the code and both passwords to the server. Clicks are routed by initEvent: the
 * resend button goes to isPhoneExist, whose success callback calls getObtainCodes, and the submit
 * button goes to updatePassword after local checks. The phone, code and password fields are filled
 * from the inputs at each click and are read later by the request builders. The CountTime timer
 * built in initView is started on each code request and cancelled in onDestroy.
 */
package com.evvezo.client.activity;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.evvezo.client.bean.success.ForgetPasswordSuccessInfo;
import com.evvezo.client.bean.success.SmsSuccessInfo;
import com.evvezo.client.dao.LoginDao;
import com.evvezo.client.dao.SMSdao;
import com.evvezo.client.databinding.ActivityForgetPasswordBinding;
import com.evvezo.client.utils.CommonUtils;
import com.evvezo.client.utils.DeviceUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.TipsToast;

import java.net.URLDecoder;
import java.util.List;

/**
 * 找回密码
 */
public class ForgetPasswordActivity extends BaseBindingActivity<ActivityForgetPasswordBinding> {
    private String againPassword;
    private String userCode;
    private String userPassword;
    private String userPhone;
    /**
     * One minute in milliseconds (1 * 60 * 1000 = 60000), used as the length of the resend
     * countdown.
     */
    private Long SMS_EFFECTIVE_TIME = 1 * 60 * 1000L;// 倒计时
    /**
     * Created once in initView and reused, so each call to start() restarts the same 60-second
     * countdown.
     */
    private CountTime countTime = null;
    private boolean isExist = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    /**
     * 绑定方法
     */
    @Override
    public void initView() {
        // Ticks every 1000 ms, so onTick can show whole seconds remaining; it must exist before
        // any click reaches getObtainCodes, which calls countTime.start() without a null check.
        countTime = new CountTime(SMS_EFFECTIVE_TIME, 1000);//默认为一分钟倒计时

        // This activity listens for clicks on these four views, and initEvent tells them apart by
        // view id.
        mViewBinding.ivBack.setOnClickListener(this);
        mViewBinding.btRearranging.setOnClickListener(this);
        mViewBinding.btNext.setOnClickListener(this);
        mViewBinding.btSubmitPwd.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Stopping the countdown keeps onTick and onFinish from writing to the binding after the
        // screen is destroyed.
        if (countTime != null) {
            countTime.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initEvent(View view) {
        super.initEvent(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_rearranging:
                // The phone is read again on every click, and the callback in isPhoneExist uses
                // this field rather than a copy.
                userPhone = mViewBinding.edPhone.getText().toString();
                // The outcome arrives later in the request callback, which asks for a code only
                // when the server answers with status 200.
                isPhoneExist();

                break;

            case R.id.bt_next:
                userPhone = mViewBinding.edPhone.getText().toString();
                // Checks run in order (empty phone, phone format, code length), and the first
                // failure shows a toast and calls DeviceUtil.shockPhone.
                if (TextUtils.isEmpty(userPhone)) {
                    TipsToast.gank("手机号码不能为空");
                    mViewBinding.edPhone.requestFocus();
                    DeviceUtil.shockPhone(ForgetPasswordActivity.this);
                } else if (userPhone.length() == 11 || RegexUtils.isMobileNO(userPhone)) {
                    userCode = mViewBinding.number.getText().toString();
                    // The code must be exactly 4 characters, so "123" or "12345" is rejected; it
                    // is checked against the server only later, when updatePassword sends it.
                    if (TextUtils.isEmpty(userCode) || userCode.length() != 4) {
                        TipsToast.gank("验证码有误");
                        DeviceUtil.shockPhone(ForgetPasswordActivity.this);
                    } else {
                        // Moves to stage two by hiding the phone and code rows and showing both
                        // password rows; from here btSubmitPwd takes over from btNext.
                        mViewBinding.rePhoneEdtext.setVisibility(View.GONE);
                        mViewBinding.coed.setVisibility(View.GONE);
                        mViewBinding.rlGetcode.setVisibility(View.GONE);
                        mViewBinding.rePasswordEdtext.setVisibility(View.VISIBLE);
                        mViewBinding.reAgainpasswordEdtext.setVisibility(View.VISIBLE);
                        mViewBinding.btNext.setText("提交");
                        mViewBinding.btNext.setVisibility(View.GONE);
                        mViewBinding.btSubmitPwd.setVisibility(View.VISIBLE);

                    }


                } else {
                    DeviceUtil.shockPhone(ForgetPasswordActivity.this);
                    TipsToast.gank("手机号码有误");
                    mViewBinding.edPhone.requestFocus();
                }
                break;
            case R.id.bt_submit_pwd://提交密码
                userPassword = mViewBinding.edPassword.getText().toString();
                againPassword = mViewBinding.edAgainpassword.getText().toString();
                // Checks run in order: empty, length between 8 and 32 inclusive,
                // RegexUtils.isPassword, then a match with the confirmation. A 7-character
                // password therefore fails on length before the pattern is tried.
                if (TextUtils.isEmpty(userPassword)) {
                    TipsToast.gank("密码不能为空");
                    mViewBinding.edPassword.requestFocus();
                    DeviceUtil.shockPhone(ForgetPasswordActivity.this);
                } else if (userPassword.length() < 8 || userPassword.length() > 32) {
                    TipsToast.gank("密码位数有误");
                    mViewBinding.edPassword.requestFocus();
                    DeviceUtil.shockPhone(ForgetPasswordActivity.this);
                } else if (!RegexUtils.isPassword(userPassword)) {
                    TipsToast.gank("密码格式有误");
                    mViewBinding.edPassword.requestFocus();
                    DeviceUtil.shockPhone(ForgetPasswordActivity.this);
                } else if (!userPassword.equals(againPassword)) {
                    TipsToast.gank("两次密码不一致");
                    mViewBinding.edAgainpassword.requestFocus();
                    DeviceUtil.shockPhone(ForgetPasswordActivity.this);
                } else {
                    updatePassword();
                }
                break;
        }
    }

    private boolean isPhoneExist() {
        if (HttpUtils.isNetWorkConnected(this)) {
            // Without a network connection, only the network_err toast is shown and no request is
            // sent.
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("Mobile", userPhone);

            // Each request pairs its JSON params with a sign string for
            // GsonUtils.getParameterGson; for this request the sign is only the phone number.
            String sign = userPhone;


            String parameterGson = GsonUtils.getParameterGson(ForgetPasswordActivity.this,jsonBuilder,sign);

            LoginDao.requestPhoneExist108(parameterGson, new BaseCallBack() {
                private List<ForgetPasswordSuccessInfo> mSms;
                private int mStatus;
                private String mMsg;

                @Override
                public void success(Object data) {
                    // Only the first element of the returned list is read, and its status 200
                    // means a code may be requested for this number.
                    mSms = (List<ForgetPasswordSuccessInfo>) data;
                    mSms.get(0).getResult();
                    mStatus = mSms.get(0).getBasis().getStatus();
                    mMsg = mSms.get(0).getBasis().getMsg();
                    if (mStatus == 200) {
                        // A code is requested only when the number is both 11 characters long and
                        // accepted by RegexUtils.isMobileNO; otherwise the code box is cleared and
                        // the phone field regains focus.
                        if (userPhone.length() == 11 && RegexUtils.isMobileNO(userPhone)) {
                            getObtainCodes(userPhone, true);
                        } else {
                            TipsToast.gank("手机号码有误");
                            mViewBinding.edPhone.requestFocus();
                            mViewBinding.number.setText("");
                            DeviceUtil.shockPhone(ForgetPasswordActivity.this);

                        }
                    } else {
                        // For any non-200 status, the message text sent by the server is shown as
                        // is.
                        TipsToast.gank(mMsg);
                        isExist = false;
                        mViewBinding.edPhone.requestFocus();
                        DeviceUtil.shockPhone(ForgetPasswordActivity.this);
                    }
                }

                @Override
                public void failed(Object data) {
                    // mSms is set only in success, so this toast appears only when this callback
                    // has not parsed a successful response.
                    if (mSms == null) {
                        TipsToast.gank(getResources().getString(R.string.server_err));
                    }
                }

                @Override
                public void onFinisheds(int data) {
                    if (mSms == null) {
                        // Only the value 30000 shows the server_overtime text, and only if success
                        // never ran.
                        if (data == 30000) {
                            TipsToast.gank(getResources().getString(R.string.server_overtime));
                        }
                    }
                }
            });
        } else {
            TipsToast.gank(getResources().getString(R.string.network_err));
        }
        return isExist;
    }

    private void updatePassword() {

        // Sends the phone, both passwords and the code in one request after initEvent has
        // validated them locally.
        if (HttpUtils.isNetWorkConnected(this)) {

            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("Mobile", userPhone);
            jsonBuilder.addParam("NewPassword", userPassword);
            jsonBuilder.addParam("NewPasswordAgain", againPassword);
            jsonBuilder.addParam("Code", userCode);


            // Fields are joined with "^" in the order code, phone, password, confirmation; for
            // example "1234^13912345678^abcdefgh1^abcdefgh1".
            String sign = userCode + "^" + userPhone + "^" + userPassword + "^"
                    +againPassword;

            String parameterGson = GsonUtils.getParameterGson(ForgetPasswordActivity.this,jsonBuilder,sign);

            LoginDao.requestForgetPassword105(parameterGson, new BaseCallBack() {
                private List<ForgetPasswordSuccessInfo> mSms;
                private int mStatus;
                private String mMsg;

                @Override
                public void success(Object data) {
                    mSms = (List<ForgetPasswordSuccessInfo>) data;
                    mSms.get(0).getResult();
                    mStatus = mSms.get(0).getBasis().getStatus();
                    mMsg = mSms.get(0).getBasis().getMsg();
                    // On status 200 the screen closes after a success toast.
                    if (mStatus == 200) {
                        TipsToast.gank("密码修改成功！");
                        finish();
                    } else {
                        // These listed statuses show the server's own message; any other status
                        // falls back to the generic server_err text.
                        switch (mStatus){
                            case 103:
                            case 106:
                            case 115:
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
                }

                @Override
                public void failed(Object data) {
                    if (mSms == null) {
                        TipsToast.gank(getResources().getString(R.string.server_err));
                    }
                }

                @Override
                public void onFinisheds(int data) {
                    if (mSms == null) {
                        if (data == 30000) {
                            TipsToast.gank(getResources().getString(R.string.server_overtime));
                        }
                    }
                }
            });
        } else {
            TipsToast.gank(getResources().getString(R.string.network_err));
        }


    }

    /**
     * 验证码请求方法
     */
    public void getObtainCodes(final String myphone, boolean b) {

        // With b true, the code box gets focus; with b false, the code box is cleared through
        // Codecanler(false). Either way the resend button is hidden and the countdown is shown
        // before the request is sent.
        if (HttpUtils.isNetWorkConnected(this)) {
            if (b) {
                mViewBinding.number.requestFocus();
                mViewBinding.tvThreadTime.setVisibility(View.VISIBLE);
                mViewBinding.btRearranging.setVisibility(View.GONE);
            } else {
                Codecanler(false);
                mViewBinding.tvThreadTime.setVisibility(View.VISIBLE);
                mViewBinding.btRearranging.setVisibility(View.GONE);
            }
            // Started before the request, so the resend button stays hidden for the full 60 s even
            // if the request fails, until onFinish restores it.
            countTime.start();

            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("CaptchaType", 3);
            jsonBuilder.addParam("Mobile", myphone);


            // The sign matches the CaptchaType param followed by the phone, for example
            // "3^13912345678".
            String sign = 3 + "^" + myphone;

            String parameterGson = GsonUtils.getParameterGson(ForgetPasswordActivity.this,jsonBuilder,sign);

            SMSdao.requestSmsCode107(parameterGson, new BaseCallBack() {
                private List<SmsSuccessInfo> mSms;
                private int mStatus;

                @Override
                public void success(Object data) {
                    mSms = (List<SmsSuccessInfo>) data;
                    SmsSuccessInfo.ResultBean result = mSms.get(0).getResult();
                    mStatus = mSms.get(0).getBasis().getStatus();
                    if (mStatus == 200) {

                        String mSmscode = result.getCaptchaCode();
                        try {


                            // The returned code is decrypted by CommonUtils.decrypt, using as its
                            // key the first 8 characters (uppercased) of an MD5 hash, and is then
                            // URL-decoded as UTF-8. Any exception is only printed, which leaves
                            // the code box unchanged.
                            String smscode = URLDecoder.decode(CommonUtils.decrypt(mSmscode, MD5Util.GetMD5Code("CAPTCHA_KEY_PLACEHOLDER").substring(0, 8).toUpperCase()), "utf-8");
                            //判断是否是正式环境
                            if ("https://api.service.example/V17/".contains("api.service.example")) {
                                // The code box is filled automatically only when the device line
                                // number equals "+86" plus the phone, or when the phone is one of
                                // the two listed numbers; otherwise the user types the code in.
                                if (ForgetPasswordActivity.this.getPhoneNumber().equals("+86" + myphone) || myphone.equals("13800000001") || myphone.equals("13800000002")) {
                                    mViewBinding.number.setText(smscode);
                                }
                            } else {
                                mViewBinding.number.setText(smscode);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any non-200 status shows the generic server_err text, and the countdown
                        // keeps running.
                        TipsToast.gank(getResources().getString(R.string.server_err));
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
                    if (mSms == null) {
                        if (data == 30000) {
                            TipsToast.gank(getResources().getString(R.string.server_overtime));
                        }
                    }
                }
            });

        } else {
            TipsToast.gank(getResources().getString(R.string.network_err));
        }


    }

    /**
     * 获取焦点
     *
     * @param tirm 手机号码获取焦点
     */
    private void Codecanler(boolean tirm) {
        // With tirm true, the code is cleared and the phone field gets focus; with false, the code
        // is cleared and the code box gets focus.
        if (tirm) {
            mViewBinding.number.setText("");
            mViewBinding.edPhone.requestFocus();
        } else {
            mViewBinding.number.setText("");
            mViewBinding.number.requestFocus();
        }

    }

    /**
     * Counts down the resend wait on tvThreadTime, and when it ends swaps the label back for the
     * resend button with new text.
     */
    class CountTime extends CountDownTimer {
        private long mLong;

        public CountTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the value, so 59500 ms remaining shows as "59s".
            mViewBinding.tvThreadTime.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            mViewBinding.tvThreadTime.setVisibility(View.GONE);
            mViewBinding.btRearranging.setVisibility(View.VISIBLE);
            mViewBinding.btRearranging.setText("重新发送");
        }
    }

    @SuppressLint("MissingPermission")
    public String getPhoneNumber() {
        // Returns "" when the line number is null or when any exception is thrown, such as a
        // missing phone-state permission, so the comparison in getObtainCodes never sees null.
        String phone = "";
        try {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            tm.getDeviceId();
            tm.getSimSerialNumber();
            tm.getSubscriberId();//取出IMSI
            phone = tm.getLine1Number() != null ? tm.getLine1Number() : "";
        } catch (Exception e) {

        }
        return phone;
    }
}
