/*
 * Drives a PC300 cuff blood-pressure measurement and uploads its result. setStaticReceive routes
 * StaticReceive messages to mHandler and, when MyBluetooth reports a connection, sends the
 * start-measure command; onDestroy sends the stop command. During measurement, message 523 carries
 * a live value shown in the second field, and message 524 carries the final result with an error
 * code. A code-10 result with positive systolic and diastolic values fills all three fields and is
 * posted as service 802, guarded by bSubmitted. A status-200 reply opens the blood pressure result
 * screen, while any other reply or a failure clears bSubmitted so a later result can be sent.
 */
package com.evvezo.client.activity.healthReport.measure.pc300;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.fennolor.SpotCheck.SpotSendCMDThread;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.MeasureBloodPressureResultActivity;
import com.evvezo.client.activity.healthReport.measure.pc300.bluetooth.MyBluetooth;
import com.evvezo.client.activity.healthReport.measure.pc300.receive.StaticReceive;
import com.evvezo.client.base.BasePc300BluetoothActivity;
import com.evvezo.client.bean.successMeasure.MeasureSucces831;
import com.evvezo.client.dao.RequestNet;
import com.evvezo.client.dao.http.HttpCallBack;
import com.evvezo.client.databinding.ActivityMeasureOxgenTemSugarBinding;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

public class PressureMeasuringActivity extends BasePc300BluetoothActivity<ActivityMeasureOxgenTemSugarBinding> {


    private Resources myResources;


    /**
     * Holds the result-screen intent that SubmitBloodPress builds on success.
     */
    Intent intent;
    /**
     * String forms of the last code-10 result; the pulse string is only updated when neither the
     * SpO2 nor the ECG flag is set.
     */
    private String sysStr;
    private String diaStr;
    private String pluesStr;
    private String phone;

    @Override
    protected void setStaticReceive() {
        StaticReceive.setmHandler(mHandler);
        if (MyBluetooth.isConnected)
            SpotSendCMDThread.SendStartMeasure();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SpotSendCMDThread.SendStopMeasure();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_oxgen_tem_sugar;
    }

    @Override
    public void initView() {
        phone = (String) SharedPreferencesUtil.getData("USER_PHONE", "");
        mViewBinding.titleBar.setTitle(getIntent().getStringExtra("NickName"));
        mViewBinding.ivHit.setBackgroundResource(R.mipmap.measure_pc300_bloodpress);
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This screen shows the three-value blood pressure layout and hides the single-value top
        // area.
        mViewBinding.layoutTop.setVisibility(View.GONE);
        mViewBinding.layoutBloodpress.setVisibility(View.VISIBLE);
        mViewBinding.tvPrjectName1.setText(getResources().getString(R.string.blood_pressure_contract));
        mViewBinding.tvPrjectName2.setText(getResources().getString(R.string.blood_pressure_diastole));
        mViewBinding.tvPrjectName3.setText(getResources().getString(R.string.blood_pressure_hr));

    }

    @Override
    protected Activity getChilderActivity() {
        return this;
    }


    /**
     * All three flags start false; in the shown handler only bNIBPIng is written, and only to
     * false when a result arrives.
     */
    private boolean bECGIng = false, bNIBPIng = false, bSpo2Ing = false;


    private String[] nibpERR;

    /**
     * Set before the upload starts and cleared on a non-200 or failed reply. At most one request
     * is in flight, and a rejected one can be retried by the next result message.
     */
    private boolean bSubmitted = false;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 524:
                    //血压值
                    bNIBPIng = false;
                    Bundle bd = msg.getData();
                    boolean bPulse = bd.getBoolean("bHR");
                    int nPulse = bd.getInt("nPulse");
                    int nSYS = bd.getInt("nSYS");
                    int nDIA = bd.getInt("nDIA");
                    int nGrade = bd.getInt("nGrade");
                    int nBPErr = bd.getInt("nBPErr");
                    // Code 10 is the only value treated as a valid reading; any other code passes
                    // a systolic of "0" to setSYS.
                    if (nBPErr == 10) {
                        setSYS("" + nSYS);
                        sysStr = "" + nSYS;
                        diaStr = "" + nDIA;

                        if (!bSpo2Ing && !bECGIng) {
                            pluesStr = "" + nPulse;
                        }

                    } else {
                        setSYS("0");
                        if (!bSpo2Ing) {
                            if (nBPErr == 15 && nibpERR != null) {
                                int errIndex = nibpERR.length - 1;
                            }
                        }
                    }
                    // Submission needs code 10 and both pressures positive. A once-only flag
                    // keeps repeated messages from sending another request.
                    if (nBPErr == 10 && nSYS > 0 && nDIA > 0 && !bSubmitted) {
                        bSubmitted = true;
                        mViewBinding.progress1.setVisibility(View.GONE);
                        mViewBinding.progress2.setVisibility(View.GONE);
                        mViewBinding.progress3.setVisibility(View.GONE);
                        mViewBinding.tvNumber1.setVisibility(View.VISIBLE);
                        mViewBinding.tvNumber2.setVisibility(View.VISIBLE);
                        mViewBinding.tvNumber3.setVisibility(View.VISIBLE);
                        mViewBinding.tvNumber1.setText(nSYS + "");
                        mViewBinding.tvNumber2.setText(nDIA + "");
                        mViewBinding.tvNumber3.setText(nPulse + "");
                        // Example: nSYS 120, nDIA 80 and nPulse 72 show 120, 80 and 72 and send
                        // "120", "80" and "72", giving the sign "80^" + phone + "^72^120".
                        SubmitBloodPress(nSYS + "", nDIA + "", nPulse + "");
                    }
                    break;

                case 523:
                    //血压动态数据
                    mViewBinding.progress2.setVisibility(View.GONE);
                    mViewBinding.tvNumber2.setVisibility(View.VISIBLE);
                    // The live value comes from arg2; the final 524 result later overwrites this
                    // field with the diastolic value.
                    int data = msg.arg2;
                    mViewBinding.tvNumber2.setText(data + "");
                    if (msg.arg1 == 0) {
                    }
                    break;

            }
        }
    };


    private void doLoding(String value, int parameterStatus) {
    }

    /**
     * 设置收缩压
     *
     * @param data
     */
    private void setSYS(String data) {
        LogUtils.d(data);
        doLoding(data, 2);
    }

    /**
     * 设置值
     *
     * @param tv
     * @param msg
     */
    private void setTVtext(TextView tv, String msg) {
        if (tv == null || msg == null) {
            return;
        }
        if (msg.equals("0") || msg.equals("") || msg.equals("0.0")) {
            tv.setText("--");
        } else {
            tv.setText(msg);
        }
    }

    private void SubmitBloodPress(final String SBP, final String dbp, final String hpr) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("Mobile", phone);
        jsonBuilder.addParam("SBP", SBP);
        jsonBuilder.addParam("DBP", dbp);
        jsonBuilder.addParam("Pulse", hpr);
        // The sign order is diastolic, phone, pulse, systolic, which differs from the order of the
        // parameters above.
        String sign = dbp + "^" + phone + "^" + hpr + "^" + SBP;
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        RequestNet.request(json, "802", new HttpCallBack<MeasureSucces831>() {
            @Override
            public void onSuccess(MeasureSucces831 measureSucces831) {
                // Success passes the three strings, MEASURETYPE as the integer 3 and the response
                // under "831" to the result screen, then finishes.
                if (measureSucces831.getBasis().getStatus() == 200) {
                    intent = new Intent(PressureMeasuringActivity.this, MeasureBloodPressureResultActivity.class);
                    intent.putExtra("SBP", SBP);
                    intent.putExtra("DBP", dbp);
                    intent.putExtra("Pulse", hpr);
                    intent.putExtra("MEASURETYPE", 3);
                    intent.putExtra("831", measureSucces831);
                    startActivity(intent);
                    finish();
                } else {
                    // Clearing the flag lets the next code-10 result message submit again.
                    bSubmitted = false;
                }
                DialogUtil.cancel();
            }

            @Override
            public void onFailed(String message) {
                // A failed request also reopens submission, and the loading dialog is cancelled in
                // every outcome.
                bSubmitted = false;
                DialogUtil.cancel();
            }
        });
    }
}
