/*
 * Runs a blood-oxygen measurement screen over Bluetooth LE. The base class supplies a device
 * address; a BLEManager connects to it, and a notification-success broadcast starts a
 * FingerOximeter reader. That reader's callback forwards readings and wave batches to a Handler on
 * the main thread, which shows SpO2, tracks battery level and reacts to probe-off by clearing the
 * waveform and reconnecting. A positive SpO2 reading schedules a submission 10 seconds later, and
 * a server status of 200 opens the result screen and finishes this one. The flags isfinish and
 * resultsueccss are shared by the lifecycle methods, the handler and the broadcast receiver; they
 * decide whether reconnects happen and whether a scheduled submission still runs.
 */
package com.evvezo.client.activity.healthReport.measure.BloodOxygenBluethooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fennolor.FingerOximeter.FingerOximeter;
import com.fennolor.FingerOximeter.IFingerOximeterCallBack;
import com.fennolor.base.BaseDate;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.MeasureBloodLipidsResultActivity;
import com.evvezo.client.base.BaseBluetooth2Activity;
import com.evvezo.client.bean.successMeasure.MeasureSucces833;
import com.evvezo.client.dao.RequestNet;
import com.evvezo.client.dao.http.HttpCallBack;
import com.evvezo.client.databinding.ActivityMeasureOxgenTemSugarBinding;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BloodOxygenBluethoothActivity extends BaseBluetooth2Activity<ActivityMeasureOxgenTemSugarBinding> {

    /**
     * Used only as a marker in the handler's queue: setBattery keeps at most one pending when the
     * level is 0 and removes it otherwise, and probe-off removes it too.
     */
    private static final int BATTERY_ZERO = 0x0302;//电池电量

    /**
     * Message codes dispatched by myHandler's switch; a byte constant widens to the int that
     * msg.what holds.
     */
    public final static byte MSG_DATA_SPO2_PARA = 0X01;
    public final static byte MSG_DATA_SPO2_WAVE = 0X02;
    public final static byte MSG_DATA_PULSE = 0X03;
    public final static byte RECEIVEMSG_PULSE_OFF = 0X04;
    public final static byte MSG_BLUETOOTH_STATE = 0X05;
    public static final byte MSG_PROBE_OFF = 0X06;
    /**
     * Static, so it is shared by every instance. Each wave batch is appended, and it is cleared
     * when the probe reports off or the screen is destroyed.
     */
    public static List<BaseDate.Wave> SPO_WAVE = Collections.synchronizedList(new ArrayList<>());
    private String phone, name, address;

    private FingerOximeter mFingerOximeter;
    private Thread mDrawThread = null;

    private BLEManager mManager;
    /**
     * When true, probe-off and GATT disconnect reconnect to the device. onResume sets it; onPause,
     * the back button, onDestroy, closing the dialog and a submission clear it.
     */
    private boolean isfinish;
    /**
     * Gate for the delayed submission: a pending 10-second runnable submits only while this is
     * true, and the first runnable to fire clears it. Probe-off, onDestroy and closing the dialog
     * also clear it, and a GATT connect with a positive shown value sets it again.
     */
    private boolean resultsueccss = true;

    /**
     * Comes from the "BluthoothIsBading" extra; it is returned by getType and passed on to the
     * result screen.
     */
    private boolean isDecevilist;

    @Override
    public boolean getType() {
        return isDecevilist;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_oxgen_tem_sugar;
    }

    @Override
    public void initView() {
        // Set before the dialog opens, so reconnects stay allowed until the user closes the
        // dialog, which clears both flags.
        isfinish = true;
        DialogUtil.showBluethoothDialog(this, new DialogUtil.BlutoothcloseFaile() {
            @Override
            public void OnClose() {
                finshed();
                isfinish = false;
                resultsueccss = false;
            }
        });
        mViewBinding.titleBar.setTitle(getIntent().getStringExtra("NickName"));
        mViewBinding.ivHit.setBackgroundResource(R.mipmap.measure_bloodoxygen);
        // Defaults to an empty string; the value goes into both the submission payload and its
        // signature.
        phone = (String) SharedPreferencesUtil.getData("USER_PHONE", "");
        isDecevilist = getIntent().getBooleanExtra("BluthoothIsBading", false);
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                isfinish = false;
                finshed();
            }
        });
        name = getIntent().getStringExtra("Bluethoothname");
        mViewBinding.layoutTop.setVisibility(View.VISIBLE);
        mViewBinding.layoutBloodpress.setVisibility(View.GONE);
        mViewBinding.DrawThreadNW.setVisibility(View.VISIBLE);
        // The view shares this handler, and startDraw runs the view itself as the Runnable of
        // mDrawThread.
        mViewBinding.DrawThreadNW.setmHandler(myHandler);
    }

    @Override
    protected Activity getChilderActivity() {
        return this;
    }

    @Override
    public String getDevicename() {
        return name;
    }

    @Override
    public void setBluetoothlist(String s) {
        address = s;
        // A new manager is built for each delivered address. The address is kept so that probe-off
        // and disconnect can reconnect to the same device.
        mManager = new BLEManager(this, BluetoothAdapter.getDefaultAdapter());
        if (mManager != null) {
            mManager.connect(s);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isfinish = true;
        // The receiver is registered here and unregistered in onStop, so broadcasts are handled
        // only between those two callbacks.
        registerReceiver(mGattUpdateReceiver, BLEManager.makeGattUpdateIntentFilter());
        startDraw();
    }


    @Override
    protected void onPause() {
        super.onPause();
        isfinish = false;
        pauseDraw();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // stopDraw nulls mDrawThread, so the next onResume starts a new thread around the same
        // view.
        stopDraw();
        unregisterReceiver(mGattUpdateReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isfinish = false;
        if (mManager != null) {
            mManager.disconnect();
        }
        DialogUtil.cancel();
        if (mFingerOximeter != null) {
            mFingerOximeter.Stop();
        }
        // The list is static, so it is cleared here to keep old wave data out of the next
        // instance.
        SPO_WAVE.clear();
        this.stopDraw();
        resultsueccss = false;
        mViewBinding.DrawThreadNW.cleanWaveData();
    }

    /**
     * Creates and starts the draw thread when none exists, for example first use or after
     * stopDraw. Otherwise it only resumes a paused view, so repeat calls from onResume and
     * startFingerOximeter do not start a second thread.
     */
    private void startDraw() {
        if (mDrawThread == null) {
            mDrawThread = new Thread(mViewBinding.DrawThreadNW, "DrawPOD_Thread");
            mDrawThread.start();
        } else if (mViewBinding.DrawThreadNW.isPause()) {
            mViewBinding.DrawThreadNW.Continue();
        }
    }

    private void pauseDraw() {
        if (mDrawThread != null) {
            if (!mViewBinding.DrawThreadNW.isPause()) {
                mViewBinding.DrawThreadNW.Pause();
            }
        }
    }

    /**
     * Stops the view's loop only if it is still running, and always drops the thread reference.
     */
    private void stopDraw() {
        if (!mViewBinding.DrawThreadNW.isStop())
            (mViewBinding.DrawThreadNW).Stop();
        mDrawThread = null;
    }

    /**
     * 设置电池电量显示
     */
    private void setBattery(int level) {
        // Level 0 comes from a supply reading below 2.5; any higher level removes a pending
        // marker.
        if (level == 0) {
            if (!myHandler.hasMessages(BATTERY_ZERO)) {
                myHandler.sendEmptyMessage(BATTERY_ZERO);
            }
        } else {
            if (myHandler.hasMessages(BATTERY_ZERO)) {
                myHandler.removeMessages(BATTERY_ZERO);
            }
        }
    }

    /**
     * The handler is built while the activity is constructed on the main thread, so it binds to
     * that looper, and callback data posted here can safely update views.
     */
    private Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int nSpO2, nPR;
            float fPI, power;
            int battery;
            switch (msg.what) {
                case MSG_DATA_SPO2_PARA:
                    // A false nStatus means the probe is off. The waveform and battery marker are
                    // cleared and drawing pauses, and the reading in this message is not shown.
                    if (!msg.getData().getBoolean("nStatus")) {
                        SPO_WAVE.clear();
                        (mViewBinding.DrawThreadNW).cleanWaveData();
                        myHandler.removeMessages(BATTERY_ZERO);
                        // Probe-off handling is sent as its own message, so stopping the animation
                        // and reconnecting run after this message is finished.
                        myHandler.sendEmptyMessage(MSG_PROBE_OFF);
                        pauseDraw();
                        break;
                    }
                    nSpO2 = msg.getData().getInt("nSpO2");
                    nPR = msg.getData().getInt("nPR");
                    fPI = msg.getData().getFloat("fPI");
                    power = msg.getData().getFloat("nPower");

                    // Maps the supply reading to a level from 0 to 3: 2.7 passes the 2.5 test and
                    // is below 2.8, so it gives 1; 3.1 falls through to 3.
                    if (power < 2.5) {
                        battery = 0;
                    } else if (power < 2.8F) {
                        battery = 1;
                    } else if (power < 3.0) {
                        battery = 2;
                    } else {
                        battery = 3;
                    }

                    setBattery(battery);

                    // Only SpO2 reaches the screen, and a reading of 0 is shown as "--" by
                    // setTVtext.
                    setTVSPO2("" + nSpO2);
                    setTVPR("" + nPR);
                    setTVPI("" + fPI);
                    break;
                case MSG_DATA_SPO2_WAVE:
                    break;
                // A pulse beat spawns a thread that posts RECEIVEMSG_PULSE_OFF 50 ms later;
                // showPulse(false) does nothing.
                case MSG_DATA_PULSE:
                    showPulse(true);
                    break;
                case RECEIVEMSG_PULSE_OFF:
                    showPulse(false);
                    break;
                case MSG_BLUETOOTH_STATE:
                    String pp = (String) msg.obj;
                    TipsToast.gank(pp);
                    break;
                case MSG_PROBE_OFF:
                    stopAnim();
                    resultsueccss = false;
                    // A reconnect is tried only while the screen should keep its device. Without a
                    // manager or an address it falls back to the base class's permission and scan
                    // path.
                    if (isfinish) {
                        if (mManager != null && address != null) {
                            mManager.connect(address);
                        } else {
                            checkBluetoothPermission();
                        }
                    }
                    break;


            }
        }
    };

    private void showPulse(boolean bShow) {
        if (bShow) {
            new Thread() {
                public void run() {
                    super.run();
                    try {
                        sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    myHandler.sendEmptyMessage(RECEIVEMSG_PULSE_OFF);
                }
            }.start();
        }
    }

    private void setTVSPO2(String str) {
        setTVtext(mViewBinding.tvOxgenValue, str);
    }

    private void setTVPR(String str) {
    }

    private void setTVPI(String str) {
    }

    /**
     * Ignores null or empty text and shows "0" or "0.0" as "--". Any other value is shown, and a
     * positive one schedules a submission. Example: "97" is shown, and 10000 ms later the runnable
     * submits "97" if resultsueccss is still true. Every positive reading posts its own runnable,
     * but the first one to run clears the flag, so the later ones skip.
     */
    private void setTVtext(TextView tv, String strMsg) {
        if (tv == null || strMsg == null || strMsg.equals("")) {
            return;
        }
        if ((strMsg.equals("0")) || (strMsg.equals("0.0"))) {
            tv.setText("--");
        } else {
            tv.setText(strMsg);
            // The only caller passes "" plus an int, so the text is always an integer here.
            if (Integer.parseInt(strMsg) > 0) {
                myHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (resultsueccss) {
                            resultsueccss = false;
                            isfinish = false;
                            stopDraw();

                            stopAnim();
                            if (mManager != null) {
                                mManager.disconnect();
                            }
                            // The runnable captured strMsg when it was posted, so it submits the
                            // reading from 10 seconds earlier, not the value shown now.
                            SubmitBloodOxy(strMsg, "血氧");

                        }
                    }
                }, 10000);
            }
        }
    }

    /**
     * Needs the shared BLEManager.mBleHelper; without it nothing starts. Any earlier reader is
     * stopped first, so only one instance reads the connection.
     */
    private void startFingerOximeter() {
        if (BLEManager.mBleHelper != null) {
            if (mFingerOximeter != null) {
                mFingerOximeter.Stop();
            }
            mFingerOximeter = new FingerOximeter(
                    new ReaderBLE(BLEManager.mBleHelper), new SenderBLE(BLEManager.mBleHelper),
                    new FingerOximeterCallBack());
            mFingerOximeter.Start();
            mFingerOximeter.SetWaveAction(true);
            this.startDraw();
        }
    }

    /**
     * Packs each parameter set into a Bundle under the keys the handler reads and posts it as
     * MSG_DATA_SPO2_PARA. Each wave batch is appended to SPO_WAVE before it is posted.
     */
    class FingerOximeterCallBack implements IFingerOximeterCallBack {

        @Override
        public void OnGetSpO2Param(int nSpO2, int nPR, float fPI, boolean nStatus, int nMode,
                                   float nPower, int nSoftMajorVer) {
            Message msg = myHandler.obtainMessage(MSG_DATA_SPO2_PARA);
            Bundle bundle = new Bundle();
            bundle.putInt("nSpO2", nSpO2);
            bundle.putInt("nPR", nPR);
            bundle.putFloat("fPI", fPI);
            bundle.putFloat("nPower", nPower);
            bundle.putBoolean("nStatus", nStatus);
            bundle.putInt("nMode", nMode);
            bundle.putFloat("nPower", nPower);
            msg.setData(bundle);
            myHandler.sendMessage(msg);
            myHandler.obtainMessage(MSG_DATA_SPO2_WAVE, "数据--" + nSpO2 + " " + nPR + " " + fPI).sendToTarget();
        }

        @Override
        public void OnGetSpO2Wave(List<BaseDate.Wave> ListWave) {
            // Appends to the shared synchronized list, which the handler clears on probe-off.
            SPO_WAVE.addAll(ListWave);
            myHandler.obtainMessage(MSG_DATA_SPO2_WAVE, ListWave).sendToTarget();
        }

        @Override
        public void OnConnectLose() {

        }

        @Override
        public void OnGetDeviceVer(int nHWMajor, int nHWMinor, int nSWMajor, int nSWMinor) {
        }

    }

    public void startAnim() {
        mViewBinding.imMeasure.startAnimation(getstartAnim());
    }

    public void stopAnim() {
        mViewBinding.imMeasure.clearAnimation();
    }

    /**
     * Builds a JSON body with Mobile and Bo and a signature made of the value and phone joined by
     * "^" (value "97" gives "97^" followed by the phone), then sends it with request code "830".
     * The loading dialog closes in both outcomes.
     */
    private void SubmitBloodOxy(final String oxy, final String name) {
        DialogUtil.showDialog(this, getResources().getString(R.string.loading));
        JsonBuilder parameterGson = JsonBuilder.create();
        parameterGson.addParam("Mobile", phone);
        parameterGson.addParam("Bo", oxy);
        String sign = oxy + "^" + phone;
        String re = GsonUtils.getParameterGson(this, parameterGson, sign);
        RequestNet.request(re, "830", new HttpCallBack<MeasureSucces833>() {
            @Override
            public void onSuccess(MeasureSucces833 data) {
                // Any status other than 200 only closes the dialog. The screen stays open with
                // resultsueccss false, so nothing is submitted again until a later connect or
                // reading sets it.
                if (data.getBasis().getStatus() == 200) {
                    Intent intent = new Intent(BloodOxygenBluethoothActivity.this, MeasureBloodLipidsResultActivity.class);
                    intent.putExtra("833", data);
                    // The measured value travels under the "NickName" key, and the measurement
                    // name travels under "MEASURETYPE".
                    intent.putExtra("NickName", oxy);
                    intent.putExtra("MEASURETYPE", name);
                    intent.putExtra("BluthoothIsBading", isDecevilist);
                    startActivity(intent);
                    finish();
                }
                DialogUtil.cancel();
            }

            @Override
            public void onFailed(String msg) {
                DialogUtil.cancel();
            }
        });

    }

    @Override
    protected void ActivityOnResume() {
        // Forwards the base class's resume hook to the analytics helper; ActivityOnPause below is
        // the matching pause call.
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    protected void ActivityOnPause() {
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }

    //接收无线连接服务器连接广播
    public final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        // Reacts to GATT connect, disconnect and notification-success broadcasts; the scan actions
        // are only logged.
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                DialogUtil.BluethoothConnnect(BloodOxygenBluethoothActivity.this);

                // On reconnect, a positive value already on screen arms a new 10-second
                // submission. Empty text and "--" are skipped before parseInt, because neither is
                // a number.
                if (!TextUtils.isEmpty(mViewBinding.tvOxgenValue.getText().toString())
                        && !mViewBinding.tvOxgenValue.getText().toString().equals("--")) {
                    if (Integer.parseInt(mViewBinding.tvOxgenValue.getText().toString()) > 0) {
                        resultsueccss = true;
                        myHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (resultsueccss) {
                                    resultsueccss = false;
                                    isfinish = false;
                                    stopDraw();
                                    stopAnim();
                                    if (mManager != null) {
                                        mManager.disconnect();
                                    }
                                    // Unlike the runnable in setTVtext, this one reads the view
                                    // text when it fires, so it submits the latest value shown.
                                    SubmitBloodOxy(mViewBinding.tvOxgenValue.getText().toString(), "血氧");
                                }
                            }
                        }, 10000);
                    }
                }
                startAnim();
            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                if (mManager != null) {
                    // The old service is closed before any reconnect, so the next connect starts
                    // fresh.
                    mManager.closeService();
                }
                if (isfinish) {
                    if (mManager != null && address != null) {
                        mManager.connect(address);
                    } else {
                        checkBluetoothPermission();
                    }
                }
                stopAnim();
            } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                // nothing to do
            } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
                // nothing to do
            } else if ("com.example.bluetooth.le.ACTION_SPO2_DATA_AVAILABLE".equals(action)) {
                // nothing to do
            } else if ("com.example.bluetooth.le.notification.success".equals(action)) {
                // Starts reading only after notifications are set up, since the reader uses the
                // manager's shared helper.
                startFingerOximeter();
            } else if ("find_device".equals(action)) {
                LogUtils.d("find device, start service");
            } else if ("search_timeout".equals(action)) {
                LogUtils.d("search time out!");
            } else if ("start_scan".equals(action)) {
                LogUtils.d("discoverying");
            }


        }

    };

}
