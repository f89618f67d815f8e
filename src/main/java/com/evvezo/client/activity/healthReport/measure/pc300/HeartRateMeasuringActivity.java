/*
 * Runs a pulse-rate reading from a PC300 device over Bluetooth and uploads the first usable value.
 * setStaticReceive points StaticReceive at mHandler, and sends the start-ECG command when
 * MyBluetooth reports a connection. mHandler then reacts to message codes 521 and 525. A 525
 * message with bLeadoff true starts a self-rescheduling progress counter on handler2, and a 521
 * pulse value ends that counter and is shown. If it is the first non-empty, non-zero value, it is
 * posted as service 804, and a status-200 reply opens the result screen and closes this one.
 */
package com.evvezo.client.activity.healthReport.measure.pc300;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.fennolor.SpotCheck.SpotSendCMDThread;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.MeasureBloodLipidsResultActivity;
import com.evvezo.client.activity.healthReport.measure.pc300.bluetooth.MyBluetooth;
import com.evvezo.client.activity.healthReport.measure.pc300.receive.StaticReceive;
import com.evvezo.client.base.BasePc300BluetoothActivity;
import com.evvezo.client.bean.successMeasure.MeasureSucces833;
import com.evvezo.client.dao.RequestNet;
import com.evvezo.client.dao.http.HttpCallBack;
import com.evvezo.client.databinding.ActivityMeasureOxgenTemSugarBinding;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

public class HeartRateMeasuringActivity extends BasePc300BluetoothActivity<ActivityMeasureOxgenTemSugarBinding> {

    /**
     * Counter for myRunnable, running from 0 to 100; reaching 100, or setPR forcing it there, ends
     * the rescheduling.
     */
    private int progress = 0;
    /**
     * Lets only the first qualifying 525 message start the counter; onDestroy sets it back to
     * true.
     */
    private boolean isStart = true;
    private String phone;
    /**
     * Once-only submit flag: initView sets it true and setTVtext clears it before the first
     * upload, so later pulse values update the text but send nothing, even if that upload fails.
     */
    private boolean isresult;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ECG stream on the device and cancels any pending counter tick, so no tick runs
        // after the activity is gone.
        SpotSendCMDThread.SendStopECG();
        handler2.removeCallbacks(myRunnable);
        isStart = true;

    }

    /**
     * Has no overrides; it schedules myRunnable on the looper of the thread that created the
     * activity, so onDestroy can remove the runnable through it.
     */
    private Handler handler2 = new Handler() {
    };
    private Runnable myRunnable = new Runnable() {
        @Override
        public void run() {
            // Ticks every 500 ms, so starting from 0 an uninterrupted run takes 100 ticks, about
            // 50 seconds, before it stops here.
            if (progress >= 100) {
                handler2.removeCallbacks(myRunnable);
                return;
            }
            doLoding("" + progress, 2);
            progress++;
            handler2.postDelayed(myRunnable, 500);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_oxgen_tem_sugar;
    }

    @Override
    public void initView() {
        isresult=true;
        phone = (String) SharedPreferencesUtil.getData("USER_PHONE", "");
        mViewBinding.titleBar.setTitle(getIntent().getStringExtra("NickName"));
        mViewBinding.ivHit.setBackgroundResource(R.mipmap.measure_heat);
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewBinding.layoutTop.setVisibility(View.VISIBLE);
        mViewBinding.layoutBloodpress.setVisibility(View.GONE);
    }

    @Override
    protected void setStaticReceive() {
        StaticReceive.setmHandler(mHandler);
        startAnim();
        if (MyBluetooth.isConnected)
            SpotSendCMDThread.SendStartECG();
    }

    @Override
    protected Activity getChilderActivity() {
        return this;
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Only readings with arg1 equal to 2 are treated as the pulse; a null obj becomes
                // the text "null", which setTVtext shows as "--".
                case 521:
                    //脉搏数
                    if (msg.arg1 == 2) {
                        setPR(String.valueOf(msg.obj));
                    }
                    break;
                case 525:
                    //心电导联脱落提示
                    boolean bOff = msg.getData().getBoolean("bLeadoff");
                    // The isStart check stops repeated 525 messages from posting myRunnable again,
                    // which would start several ticking chains at once.
                    if (bOff && isStart) {
                        //开始计时进度
                        handler2.post(myRunnable);
                        isStart = false;
                    }

                    break;
            }
        }
    };

    /**
     * 脉搏数设置
     *
     * @param data
     */
    private void setPR(String data) {
        // Forcing progress to 100 makes the next myRunnable tick stop instead of rescheduling. An
        // empty value skips the display and goes to TipsToast instead.
        progress = 100;
        if (!data.equals("")) {
            setTVtext(mViewBinding.tvOxgenValue, data);
        } else {
            TipsToast.gank(data);
        }

    }

    private void doLoding(String value, int parameterStatus) {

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
        // Zero, empty or "null" readings show "--" and are never submitted. For example, "0.0"
        // gives "--", while "72" is shown and uploaded if isresult is still true.
        if (msg.equals("0") || msg.equals("") || msg.equals("0.0") || msg.equals("null")) {
            tv.setText("--");
        } else {
            tv.setText(msg);
            if (isresult){
                isresult=false;
                SubmitPulse(msg, "脉率");
            }
        }
    }

    //心率
    private void SubmitPulse(final String number, final String type) {
        DialogUtil.showDialog(HeartRateMeasuringActivity.this, getResources().getString(R.string.loading));
        JsonBuilder jsonbuiler = JsonBuilder.create();
        jsonbuiler.addParam("Mobile", phone);
        jsonbuiler.addParam("Pulse", number);
        // The sign text is the phone, then "^", then the value, e.g. phone + "^72"; GsonUtils
        // receives it together with the parameters.
        String sign = phone + "^" + number;
        String json = GsonUtils.getParameterGson(this, jsonbuiler, sign);
        RequestNet.request(json, "804", new HttpCallBack<MeasureSucces833>() {
            @Override
            public void onSuccess(MeasureSucces833 measureSucces833) {
                // Only status 200 moves on to the result screen, passing the response, the value
                // under NickName and the type label; any other status just closes the loading
                // dialog and stays here.
                if (measureSucces833.getBasis().getStatus() == 200) {
                    Intent intent = new Intent(HeartRateMeasuringActivity.this, MeasureBloodLipidsResultActivity.class);
                    intent.putExtra("833", measureSucces833);
                    intent.putExtra("NickName", number);
                    intent.putExtra("MEASURETYPE", type);
                    startActivity(intent);
                    finish();
                }
                DialogUtil.cancel();
            }

            @Override
            public void onFailed(String message) {
                DialogUtil.cancel();
            }
        });
    }

    public void startAnim() {
        mViewBinding.imMeasure.startAnimation(getstartAnim());
    }

    public void stopAnim() {
        mViewBinding.imMeasure.clearAnimation();
    }

}
