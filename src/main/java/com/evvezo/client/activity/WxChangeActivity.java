/*
 * Binds a mobile number to a third-party login identity. The user types a number and taps the code
 * button, which starts a countdown and calls load133; the SMS code in the reply is decrypted into
 * mCaptchaCode. Tapping bind compares the typed code with mCaptchaCode and, on a match, load933
 * sends the number with the OpenId, UnionId and BindType from the launching extras. A 200 reply
 * stores the returned account data and token in preferences, opens MainActivity, and closes
 * LoginActivity and this screen.
 */
package com.evvezo.client.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.bean.SuccessInfo932;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.AppManagers;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.MD5Util;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.example.baseinstallation.views.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.success.SmsSuccessInfo;
import com.evvezo.client.dao.HealthDemandDao;
import com.evvezo.client.dao.SMSdao;
import com.evvezo.client.utils.CommonUtils;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;
import com.evvezo.client.widget.CountDownTimer;

import java.net.URLDecoder;
import java.util.List;

/**
 * The activity is registered with the router under this name, and load933 reads its identity
 * fields from the launching extras through RouterUtils.
 */
@Router(value = "WxChangeActivity")
public class WxChangeActivity extends BaseActivity{
    private TitleBar mTitleBar;
    private EditText mEtPhone;
    private EditText mEtCode;
    private TextView mTvBtnChange;
    private TextView mPrimaryPhone;
    private Button mBtnTochange;

    private String mPhone;
    /**
     * Holds the plain-text code decrypted from the SMS reply. It is null until a load133 reply
     * succeeds and is replaced by each later successful reply.
     */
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
        int wx = getIntent().getIntExtra("wx", 0);
        mTitleBar.setTitle("绑定手机号");
        RelativeLayout rl_change = (RelativeLayout) findViewById(R.id.rl_change);
        // The change-number row is hidden, and the labels and button text are set for binding.
        rl_change.setVisibility(View.GONE);
        TextView tv_change_text = (TextView) findViewById(R.id.tv_change_text_number);
        tv_change_text.setText("请输入手机号码");
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both views use this activity as their click listener, and initEvent tells them apart by
        // view id.
        mTvBtnChange.setOnClickListener(this);
        mBtnTochange.setOnClickListener(this);
        mBtnTochange.setText("绑定");
    }

    @Override
    protected void initEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_Tochange:
                //绑定手机号
                String newphone = mEtPhone.getText().toString().trim();
                if (newphone != null && !newphone.equals("")) {
                    String userCode = mEtCode.getText().toString().trim();
                    // When no code has arrived, mCaptchaCode is null and equals returns false, so
                    // binding is refused with the wrong-code toast.
                    if (userCode.equals(mCaptchaCode)) {
                        load933(newphone);
                    } else {
                        TipsToast.gank("验证码不正确，请重新输入！");
                    }
                } else {
                    TipsToast.gank("信息不完整!");
                }
                break;
            case R.id.tv_btn_change:
                if (mEtPhone.getText().toString() == null || mEtPhone.getText().toString().equals("")) {
                    TipsToast.gank("请输入手机号码");
                    return;
                }
                // The button is disabled before the request and re-enabled only by the timer's
                // onFinish, so even a failed request blocks a resend until the countdown ends.
                view.setEnabled(false);
                view.setSelected(true);
                timer.start();

                load133(mEtPhone.getText().toString());
                break;
        }
    }

    @Override
    protected void init() {
        mPrimaryPhone.setText("手机号码");
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.e("onTextChanged:" + s.toString());
                if (s.toString() == null || s.toString().equals("")) {
                    mTvBtnChange.setSelected(false);
                } else {
                    mTvBtnChange.setSelected(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged and reaches the same result: the code button is
                // selected whenever the number field is non-empty.
                mTvBtnChange.setSelected(s.length() > 0);
            }
        });
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.e("onTextChanged:" + s.toString());
                // Only clears the bind button's state here; afterTextChanged then sets it from the
                // field length in every case.
                if (s.toString() == null || s.toString().equals("")) {
                    mBtnTochange.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBtnTochange.setSelected(s.length() > 0);
            }
        });
    }

    @Override
    protected void loadData() {
    }

    public void load133(final String phone) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("LoginName", phone);
        // The signature input for this request is just the phone number.
        String sign = phone;
        String parameterGson = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        SMSdao.requestSMSList(parameterGson, new BaseCallBack() {

            @Override
            public void success(Object data) {
                List<SmsSuccessInfo> mList = (List<SmsSuccessInfo>) data;

                // Only the first list entry is read, and only a 200 status stores a code; any
                // other status leaves mCaptchaCode as it was.
                if (mList.get(0).getBasis().getStatus() == 200) {
                    try {

                        // The key is the MD5 code of a fixed string, cut to its first 8 characters
                        // and upper-cased, and the decrypted text is then URL-decoded as UTF-8.
                        // Any failure is printed and leaves mCaptchaCode unchanged.
                        String Code = CommonUtils.decrypt(mList.get(0).getResult().getCaptchaCode(), MD5Util.GetMD5Code("YOUR_CAPTCHA_KEY").substring(0, 8).toUpperCase()); // 解密
                        mCaptchaCode = URLDecoder.decode(Code, "utf-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinisheds(int error) {
            }
        });
    }

    /**
     * Constructed with 100000 and 1000. Each tick shows the whole seconds left, so 57400 remaining
     * shows "57秒", and onFinish re-enables the button and restores its label.
     */
    CountDownTimer timer = new CountDownTimer(100000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mTvBtnChange.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            mTvBtnChange.setEnabled(true);
            mTvBtnChange.setText("获取验证码");
            mTvBtnChange.setSelected(false);
        }
    };

    @Override
    protected void onDestroy() {
        // Cancels the countdown together with the activity.
        timer.cancel();
        super.onDestroy();
    }

    public void load933(final String mobile) {
        String openId = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "OpenId");
        String unionId = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "UnionId");
        String bindType = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "BindType");
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("OpenId", openId);
        jsonBuilder.addParam("UnionId", unionId);
        jsonBuilder.addParam("BindType", bindType);
        jsonBuilder.addParam("Mobile", mobile);
        // The fields are joined with ^ in the order BindType, Mobile, OpenId, UnionId, which
        // differs from the order the parameters are added above.
        String sign = bindType + "^" + mobile + "^" + openId + "^" + unionId;
        String parameterGson = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        HealthDemandDao.request933(parameterGson, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<SuccessInfo932> BaseInfo932 = (List<SuccessInfo932>) data;
                SuccessInfo932.BasisBean mBasisBean = BaseInfo932.get(0).getBasis();
                // A non-200 status does nothing and shows no message, and onFinisheds is also
                // empty.
                if (mBasisBean.getStatus() == 200) {
                    SuccessInfo932.ResultBean result = BaseInfo932.get(0).getResult();
                    //将用户信息保存到本地
                    SharedPreferencesUtil.saveData("LOGIN_NAME", result.getAccount());//手机号
                    SharedPreferencesUtil.saveData("Token", result.getToken());//登录Token
                    SharedPreferencesUtil.saveData("NickName", result.getName());//昵称
                    SharedPreferencesUtil.saveData("MemberID", result.getMemberID());//用户ID
                    SharedPreferencesUtil.saveData("SexID", result.getSexID());//性别
                    SharedPreferencesUtil.saveData("Age", result.getAge());//年龄
                    SharedPreferencesUtil.saveData("USER_PHONE", result.getMobile());
                    SharedPreferencesUtil.saveData("EasemobRegister", result.getEasemobRegister());//是否注册环信
                    SharedPreferencesUtil.saveData("useraccount", result.getUserAccount());
                    // Drinking is reset to 0 for the new login, and RecordNo is stored as text
                    // through the "" concatenation.
                    SharedPreferencesUtil.saveData("Drinking", 0);//是否已经喝过水
                    Log.e("BILL", "result.getRecordNO()");
                    SharedPreferencesUtil.saveData("RecordNo", result.getRecordNo()+"");//体检申请No
                    SharedPreferencesUtil.saveData("RecordID", result.getRecordID());//体检申请RecordID
                    SharedPreferencesUtil.saveData("HeadImg", result.getHeadImg());//头像
                    // MainActivity starts first; then LoginActivity is closed through the app's
                    // activity manager and this screen finishes, leaving the main screen in front.
                    startActivity(new Intent(WxChangeActivity.this, MainActivity.class));
                    AppManagers.getAppManagers().finishActivity(LoginActivity.class);
                    finish();
                }
            }
            @Override
            public void onFinisheds(int error) {

            }
        });
    }

}
