/*
 * Logs a user in with a phone number and either an SMS code or a password. initView sets up a
 * 60-second resend countdown and routes the buttons to initEvent, where the mode toggle flips
 * mLoginType and showLoginType swaps the visible fields. getCode starts the countdown, requests a
 * code, and keeps the decrypted code from the reply in mCaptchaCode. login checks the typed input
 * against that value or for a non-empty password, then sends the request from buildLogin. On
 * status 200, saveLogin stores the user data before MainActivity opens and this screen closes.
 */
package com.evvezo.client.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.bean.SuccessInfo932;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.AppManagers;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.MD5Util;
import com.example.baseinstallation.utils.RegexUtils;
import com.example.baseinstallation.utils.share.SharedUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.bean.RequestQuestionLogin;
import com.evvezo.client.bean.success.LoginSuccessInfo;
import com.evvezo.client.bean.success.SmsSuccessInfo;
import com.evvezo.client.dao.LoginDao;
import com.evvezo.client.dao.SMSdao;
import com.evvezo.client.databinding.ActivityLogingBinding;
import com.evvezo.client.utils.CommonUtils;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 登录：手机号+验证码（100）或手机号+密码，登录请求101带上引导问卷的答案
 */
@Router("LoginActivity")
public class LoginActivity extends BaseBindingActivity<ActivityLogingBinding> {
    /*登录方式：1 密码登录 2 验证码登录*/
    private static final int LOGIN_PASSWORD = 1;
    /**
     * Code login is the default; initView calls showLoginType to draw this mode.
     */
    private static final int LOGIN_CODE = 2;
    private int mLoginType = LOGIN_CODE;
    /**
     * Stays null until a code reply with status 200 is decrypted, so a code login fails before
     * that because equals(null) is false. A later successful reply replaces it.
     */
    private String mCaptchaCode;
    private CountDownTimer mCountTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_loging;
    }

    @Override
    public void initView() {
        // Registered here and removed in onDestroy through the same AppManagers instance.
        AppManagers.getAppManagers().addActivity(this);
        // The countdown lasts 60000 ms with one tick per 1000 ms. Integer division shows, for
        // example, 59999 ms left as "59秒".
        mCountTime = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mViewBinding.tvThreadTime.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, it is hidden and the resend button comes back.
                mViewBinding.tvThreadTime.setVisibility(View.GONE);
                mViewBinding.btRearranging.setVisibility(View.VISIBLE);
            }
        };
        mViewBinding.btZhifubao.setVisibility(View.GONE);
        mViewBinding.btLoging.setOnClickListener(this);
        mViewBinding.btRearranging.setOnClickListener(this);
        mViewBinding.tvLoginType.setOnClickListener(this);
        mViewBinding.tvUserRegister.setOnClickListener(this);
        mViewBinding.tvForgetPassword.setOnClickListener(this);
        mViewBinding.btWechat.setOnClickListener(this);
        showLoginType();
    }

    @Override
    public void initEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_login_type:
                // Flips between the two modes; showLoginType then resets the fields and hides old
                // hints.
                mLoginType = mLoginType == LOGIN_CODE ? LOGIN_PASSWORD : LOGIN_CODE;
                showLoginType();
                break;
            case R.id.bt_rearranging:
                String phone = mViewBinding.edPhone.getText().toString().trim();
                // checkPhone shows its own hint when it fails, so nothing else needs to be shown
                // here.
                if (checkPhone(phone)) {
                    getCode(phone);
                }
                break;
            case R.id.bt_loging:
                login();
                break;
            case R.id.tv_user_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.bt_wechat:
                // The app is registered with WeChat before the install check. The login itself is
                // started by SharedUtils only when WeChat is present.
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                api.registerApp("YOUR_WECHAT_APP_ID");
                if (api.isWXAppInstalled()) {
                    SharedUtils.getSharedUtils(this).loging();
                } else {
                    Toast.makeText(this, "用户未安装微信", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void showLoginType() {
        boolean code = mLoginType == LOGIN_CODE;
        mViewBinding.textTop.setText(code ? "手机号快捷登录" : "账号密码登录");
        mViewBinding.tvLoginType.setText(code ? "密码登录" : "验证码登录");
        mViewBinding.coed.setVisibility(code ? View.VISIBLE : View.GONE);
        mViewBinding.layoutPassword.setVisibility(code ? View.GONE : View.VISIBLE);
        mViewBinding.passwordNumber.setVisibility(code ? View.GONE : View.VISIBLE);
        // Both error hints are hidden so that a message from the other mode does not stay on
        // screen.
        mViewBinding.verifyHit.setVisibility(View.GONE);
        mViewBinding.reHit.setVisibility(View.GONE);
    }

    private boolean checkPhone(String phone) {
        // Needs exactly 11 characters that also pass RegexUtils.isMobileNO. Empty input gets the
        // "empty" hint, any other failure gets "wrong number", and focus goes back to the phone
        // field.
        if (phone.length() == 11 && RegexUtils.isMobileNO(phone)) {
            mViewBinding.reHit.setVisibility(View.GONE);
            return true;
        }
        mViewBinding.hintText.setText(TextUtils.isEmpty(phone) ? "手机号码不能为空" : "手机号码有误");
        mViewBinding.reHit.setVisibility(View.VISIBLE);
        mViewBinding.edPhone.requestFocus();
        return false;
    }

    /**
     * 获取验证码（100），返回的验证码经解密后在本地比对
     */
    private void getCode(String phone) {
        // Returns before the countdown starts, so with no network the resend button stays usable.
        if (!HttpUtils.isNetWorkConnected(this)) {
            TipsToast.gank(getResources().getString(R.string.network_err));
            return;
        }
        // The countdown starts as soon as the request is sent, whatever the reply turns out to be.
        mViewBinding.btRearranging.setVisibility(View.GONE);
        mViewBinding.tvThreadTime.setVisibility(View.VISIBLE);
        mCountTime.start();
        mViewBinding.number.requestFocus();
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("LoginName", phone);
        String json = GsonUtils.getParameterGson(this, jsonBuilder, phone);
        SMSdao.requestSMSList(json, new BaseCallBack() {
            // Records whether a reply arrived; failed and onFinisheds show a message only when
            // success never ran.
            private List<SmsSuccessInfo> mSms;

            @Override
            public void success(Object data) {
                mSms = (List<SmsSuccessInfo>) data;
                // Only the first element of the reply list is looked at.
                if (mSms.get(0).getBasis().getStatus() == 200) {
                    try {
                        // The key is the first 8 characters of the MD5 of a fixed string,
                        // upper-cased. The decrypted text is then URL-decoded as UTF-8. If
                        // anything here throws, mCaptchaCode keeps its earlier value.
                        mCaptchaCode = URLDecoder.decode(CommonUtils.decrypt(mSms.get(0).getResult().getCaptchaCode(), MD5Util.GetMD5Code("YOUR_CAPTCHA_KEY").substring(0, 8).toUpperCase()), "utf-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    TipsToast.gank(mSms.get(0).getBasis().getMsg());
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
                // The server_overtime message is shown only for finish code 30000, and only when
                // no reply was received.
                if (mSms == null && data == 30000) {
                    TipsToast.gank(getResources().getString(R.string.server_overtime));
                }
            }
        });
    }

    private void login() {
        String phone = mViewBinding.edPhone.getText().toString().trim();
        if (!checkPhone(phone)) {
            return;
        }
        String password;
        // In code mode the typed code is trimmed and must match mCaptchaCode exactly. It is then
        // sent in the password field.
        if (mLoginType == LOGIN_CODE) {
            password = mViewBinding.number.getText().toString().trim();
            if (TextUtils.isEmpty(password) || !password.equals(mCaptchaCode)) {
                mViewBinding.hintVerify.setText("验证码有误");
                mViewBinding.verifyHit.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            // The password is not trimmed, so surrounding spaces are sent as typed.
            password = mViewBinding.passwordNumber.getText().toString();
            if (TextUtils.isEmpty(password)) {
                mViewBinding.hintVerify.setText("密码不能为空");
                mViewBinding.verifyHit.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Once the input passes, the earlier hint is hidden before the network check.
        mViewBinding.verifyHit.setVisibility(View.GONE);
        if (!HttpUtils.isNetWorkConnected(this)) {
            TipsToast.gank(getResources().getString(R.string.network_err));
            return;
        }
        // Uses the same reply handling as getCode: mResult stays null until success runs.
        LoginDao.requestLoginInfot(buildLogin(phone, password), new BaseCallBack() {
            private List<LoginSuccessInfo> mResult;

            @Override
            public void success(Object data) {
                mResult = (List<LoginSuccessInfo>) data;
                if (mResult.get(0).getBasis().getStatus() == 200) {
                    // The user data is stored before the next screen starts.
                    saveLogin(mResult.get(0).getResult());
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    // finish() takes the login screen off the back stack, so Back from
                    // MainActivity does not return here.
                    finish();
                } else {
                    TipsToast.gank(mResult.get(0).getBasis().getMsg());
                }
            }

            @Override
            public void failed(Object data) {
                if (mResult == null) {
                    TipsToast.gank(getResources().getString(R.string.server_err));
                }
            }

            @Override
            public void onFinisheds(int data) {
                if (mResult == null && data == 30000) {
                    TipsToast.gank(getResources().getString(R.string.server_overtime));
                }
            }
        });
    }

    /**
     * 登录请求：账号、密码（或验证码）、登录方式，以及引导问卷的答案和所选计划
     */
    private String buildLogin(String phone, String password) {
        // password holds either the typed code or the typed password, depending on mLoginType.
        RequestQuestionLogin.QueryBean query = new RequestQuestionLogin.QueryBean();
        query.setLoginName(phone);
        query.setPassWord(password);
        query.setLoginType(mLoginType);
        // Without a "Question" extra the request is marked IsSkip 1. With one, the answers are
        // copied into a new list and sent with the "planid" extra and the profile values from
        // preferences.
        List<RequestQuestionLogin.QueryBean.QuestionAnswerList> answers =
                (List<RequestQuestionLogin.QueryBean.QuestionAnswerList>) getIntent().getSerializableExtra("Question");
        if (answers == null) {
            query.setIsSkip(1);
        } else {
            query.setArrayList(new ArrayList<>(answers));
            query.setPlanID(getIntent().getStringExtra("planid"));
            // The cast expects an Integer; -1 is used when "SexID" was never stored.
            query.setSex((Integer) SharedPreferencesUtil.getData("SexID", -1));
            query.setBirthday(SharedPreferencesUtil.getData("Birthday", "").toString());
            // toInt turns "" or text that is not a number into 0.
            query.setHeight(toInt(SharedPreferencesUtil.getData("Height", "").toString()));
            query.setWeight(toInt(SharedPreferencesUtil.getData("Weight", "").toString()));
        }
        RequestQuestionLogin.GlobalBean global = new RequestQuestionLogin.GlobalBean();
        global.setToken(SharedPreferencesUtil.getData("Token", "").toString());
        // The sign is the upper-case MD5 of "phone^type^password" followed by a fixed suffix. For
        // a code login with code 123456, the input starts "<phone>^2^123456".
        global.setSign(MD5Util.Md5UpperCase(phone + "^" + mLoginType + "^" + password + "SIGN_SALT_PLACEHOLDER", "UTF-8"));
        global.setIP(CommonUtils.getLocalIpAddress(this));
        global.setOS("3");
        // OpenID is sent empty on this path.
        global.setOpenID("");
        RequestQuestionLogin request = new RequestQuestionLogin();
        request.setQuery(query);
        request.setGlobal(global);
        return new Gson().toJson(request);
    }

    /**
     * Trims the value and parses it; any text that is not an integer, such as "" or "70.5", gives
     * 0. Callers pass toString() results, so value is not null here.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 保存登录信息，与绑定手机号登录（933）保存的相同
     */
    private void saveLogin(SuccessInfo932.ResultBean result) {
        SharedPreferencesUtil.saveData("LOGIN_NAME", result.getAccount());
        SharedPreferencesUtil.saveData("Token", result.getToken());
        SharedPreferencesUtil.saveData("NickName", result.getName());
        SharedPreferencesUtil.saveData("MemberID", result.getMemberID());
        SharedPreferencesUtil.saveData("SexID", result.getSexID());
        SharedPreferencesUtil.saveData("Age", result.getAge());
        SharedPreferencesUtil.saveData("USER_PHONE", result.getMobile());
        SharedPreferencesUtil.saveData("EasemobRegister", result.getEasemobRegister());
        SharedPreferencesUtil.saveData("useraccount", result.getUserAccount());
        // "Drinking" is set to 0 on every login, whatever the server returned.
        SharedPreferencesUtil.saveData("Drinking", 0);
        // RecordNo is stored as a String through + "", while RecordID keeps the type the getter
        // returns.
        SharedPreferencesUtil.saveData("RecordNo", result.getRecordNo() + "");
        SharedPreferencesUtil.saveData("RecordID", result.getRecordID());
        SharedPreferencesUtil.saveData("HeadImg", result.getHeadImg());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick and onFinish from touching views after the screen is
        // gone.
        mCountTime.cancel();
        AppManagers.getAppManagers().finishActivity(this);
    }
}
