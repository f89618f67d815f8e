/*
 * Runs one blood-pressure reading from a Bluetooth cuff and uploads it. On entry it shows a
 * connecting dialog and makes sure the adapter is on, asking the user to enable it if needed. It
 * then hands BluetoothManager a listener whose callbacks drive the screen: power check, live cuff
 * pressure, final result, errors and an empty scan. A final result sends the stop command, fills
 * the three value fields and posts them to the server. On success it opens the result screen.
 * Commands to the device are split into chunks of at most 20 bytes, queued in dataInfoQueue and
 * written 100 ms apart on the main-thread handler myhanlder.
 */
package com.evvezo.client.activity.healthReport.measure.MaiBoBoBluethooth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.vise.baseble.ViseBluetooth;
import com.vise.baseble.callback.data.ICharacteristicCallback;
import com.vise.baseble.exception.BleException;
import com.vise.baseble.utils.HexUtil;
import com.vise.log.ViseLog;
import com.evvezo.client.BaseApplication;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.MaiBoBoBluethooth.iknetbluetoothlibrary.iknetbluetoothlibrary.BluetoothManager;
import com.evvezo.client.activity.healthReport.measure.MaiBoBoBluethooth.iknetbluetoothlibrary.iknetbluetoothlibrary.BluetoothStateMachineGatt;
import com.evvezo.client.activity.healthReport.measure.MaiBoBoBluethooth.iknetbluetoothlibrary.iknetbluetoothlibrary.MeasurementResult;
import com.evvezo.client.activity.healthReport.measure.MaiBoBoBluethooth.iknetbluetoothlibrary.iknetbluetoothlibrary.util.PermissionUtil;
import com.evvezo.client.activity.healthReport.measure.MeasureBloodPressureResultActivity;
import com.evvezo.client.base.BaseBindingActivity;
import com.evvezo.client.bean.successMeasure.MeasureSucces831;
import com.evvezo.client.dao.RequestNet;
import com.evvezo.client.dao.http.HttpCallBack;
import com.evvezo.client.databinding.ActivityMeasureOxgenTemSugarBinding;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class MiBoBO_BloodPressActvity extends BaseBindingActivity<ActivityMeasureOxgenTemSugarBinding> {

    private BluetoothStateMachineGatt btStateMachineGatt;
    /**
     * mCharacteristic is the characteristic that send() writes every outgoing chunk to.
     */
    private BluetoothGattCharacteristic controlCharacteristicl, notifyCharacteristic,mCharacteristic;
    private byte[] bytes;
    /**
     * True while pressure readings are arriving; onDestroy checks it to decide whether the cuff
     * must be told to stop.
     */
    private boolean ismeause;

    private String handshakeCode="cc80020301010001";
    private String batteryCode="cc80020304040001";
    /**
     * 设置开机自动打开血压仪
     */
    private String startCode = "cc80020301020002";
    /**
     * 设置自动关机
     */
    private String  stopCode =  "cc80020301030003";

    private String name, address,phone;

    /**
     * isfinish is set true while the screen is resumed and false on pause, destroy or any
     * user-driven exit. isDecevilist holds the BluthoothIsBading intent extra and is passed on to
     * the result screen.
     */
    private boolean   isconnect, isfinish, isDecevilist;
/**
 * Created in initView with the no-argument Handler constructor, so it is bound to the main looper.
 * That lets postBTMsg and the chunked writes touch views safely.
 */
private Myhanlder myhanlder;


    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_oxgen_tem_sugar;
    }

    @Override
    public boolean getType() {
        // Reports the BluthoothIsBading extra; it stays false until initView has read the intent.
        return isDecevilist;
    }


    private static final int REQUEST_CODE_PERMISSION_SETTING = 102;
    @Override
    public void initView() {
        // Cleared again by the dialog's close callback, the back button, an empty scan or a failed
        // permission re-check, each of which then calls finshed().
        isfinish=true;
        DialogUtil.showBluethoothDialog(this,new DialogUtil.BlutoothcloseFaile() {
            @Override
            public void OnClose() {
                isfinish=false;
                finshed();
            }
        });

        // Must exist before setBluetooth(), because later device replies and send() post through
        // it.
        myhanlder=new Myhanlder();
        phone = (String) SharedPreferencesUtil.getData("USER_PHONE", "");
        isDecevilist = getIntent().getBooleanExtra("BluthoothIsBading", false);
        if (isDecevilist) {

        }
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                isconnect = false;
                isfinish = false;
                finshed();
            }
        });
        mViewBinding.titleBar.setTitle(getIntent().getStringExtra("NickName"));
        mViewBinding.ivHit.setBackgroundResource(R.mipmap.measure_mbloodpress);
        mViewBinding.layoutTop.setVisibility(View.GONE);
        mViewBinding.layoutBloodpress.setVisibility(View.VISIBLE);
        mViewBinding.tvPrjectName1.setText(getResources().getString(R.string.blood_pressure_contract));
        mViewBinding.tvPrjectName2.setText(getResources().getString(R.string.blood_pressure_diastole));
        mViewBinding.tvPrjectName3.setText(getResources().getString(R.string.blood_pressure_hr));
        name = getIntent().getStringExtra("Bluethoothname");
        // initData() must run first, because setBluetooth() may call
        // bluetoothManager.startBTAffair straight away.
        initData();
        setBluetooth();
    }



    private BluetoothManager bluetoothManager;

    private void initData() {
        bluetoothManager = BluetoothManager.getInstance(this);
        bluetoothManager.initSDK();
    }

    private BluetoothAdapter _bluetooth = BluetoothAdapter.getDefaultAdapter();

    /**
     * With no adapter the screen closes. With the adapter off it asks the system to enable it
     * (request code 1, handled in onActivityResult). Only when the adapter is on does it start the
     * manager's connect-and-measure flow.
     */
    private void setBluetooth() {
        if (_bluetooth == null) {
            TipsToast.gank(this, "本机没有找到蓝牙硬件或驱动！");
            finish();
        } else {
            if (!_bluetooth.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, 1);
            } else {
                bluetoothManager.startBTAffair(onBTMeasureListener);
            }
        }
    }


    private BluetoothManager.OnBTMeasureListener onBTMeasureListener = new BluetoothManager.OnBTMeasureListener() {
        @Override
        public void onConnected(boolean isSuccess, BluetoothDevice device) {
            LogUtils.e("onConnected" + isSuccess);
            DialogUtil.BluethoothConnnect(MiBoBO_BloodPressActvity.this);

        }

        @Override
        public void onDisconnected(BluetoothDevice device) {
        }

        @Override
        public void onPower(String val) {
            setPower(val);
        }

        @Override
        public void onMeasureResult(MeasurementResult result) {
            getResult(result);
        }

        @Override
        public void onMeasureError() {
            TipsToast.gank(getResources().getString(R.string.measure_fail));
            isconnect = false;
            finshed();
            ismeause = false;
        }

        @Override
        public void onRunning(String val) {

            // Each running value replaces the middle field and hides its spinner, so the user sees
            // the cuff pressure rise and fall live.
            mViewBinding.progress2.setVisibility(View.GONE);
            mViewBinding.tvNumber2.setVisibility(View.VISIBLE);
            mViewBinding.tvNumber2.setText(val + "");
            ismeause = true;
        }

        @Override
        public void onFoundFinish(List<BluetoothDevice> deviceList) {
            // Only an empty result list ends the screen; a non-empty list needs no action here.
            if(deviceList.size()==0){
                TipsToast.gank("未搜索到设备");
                isfinish=false;
                finshed();
            }
        }
    };

    private ICharacteristicCallback bleCallback = new ICharacteristicCallback() {
        @Override
        public void onSuccess(BluetoothGattCharacteristic characteristic) {
            // Each notification's raw bytes go to the GATT state machine. That field is nulled in
            // onDestroy, so this must not fire after the screen is destroyed.
            if (characteristic != null && characteristic.getValue() != null) {
                ViseLog.d("notify success:" + HexUtil.encodeHexStr(characteristic.getValue()));
                byte[] buff = characteristic.getValue();
                btStateMachineGatt.addData(buff);
            }
        }

        @Override
        public void onFailure(BleException exception) {
            if (exception != null) {
                ViseLog.i("notify fail:" + exception.getDescription());
            }
        }
    };

    /**
     * The device reports its power as a decimal string. A non-numeric value makes Integer.valueOf
     * throw. Any value at or below 3600 counts as low battery and ends the screen, e.g. "3600"
     * ends it and "3601" lets measuring go on.
     */
    private void setPower(String vol) {
        int vau = Integer.valueOf(vol);
        if (vau <= 3600) {
            TipsToast.gank(getResources().getString(R.string.bluetooth_battery_low));
            isconnect = false;
            finshed();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 101 is the request code for the location permission; when it is granted the scan is
            // started right away.
            case 101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    bluetoothManager.searchBluetooth();
                } else {
                    // Permission Denied
                    TipsToast.gank("权限获取失败");
                    setPermissionApplyDialog();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 用户选择不开启蓝牙
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                bluetoothManager.startBTAffair(onBTMeasureListener);
            } else {
                finish();
            }
        } else if (requestCode == REQUEST_CODE_PERMISSION_SETTING) {
            if (PermissionUtil.checkLocationPermission(MiBoBO_BloodPressActvity.this)) {
                bluetoothManager.searchBluetooth();
            } else {
                // Permission Denied
                TipsToast.gank("权限获取失败");
                isfinish=false;
                finshed();
            }
        }
    }

    /**
     * Built as non-cancelable so the user must pick an option. "拒绝" closes the screen, and "设置"
     * opens the app's settings page, whose return lands in onActivityResult as code 102.
     */
    private void setPermissionApplyDialog() {
        try {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("蓝牙扫描需要定位权限。\n请点击“设置”-“权限管理”-“定位”打开所需权限。")
                    .setCancelable(false)
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .setPositiveButton("设置",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    startAppSettings();
                                }
                            }).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        // Started for a result so the permission is checked again as soon as the user returns from
        // settings.
        startActivityForResult(intent, REQUEST_CODE_PERMISSION_SETTING);
    }

    @Override
    protected Activity getChilderActivity() {
        return this;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        isconnect = false;
    }


    /**
     * Handles a device reply that Myhanlder unpacks from a message with what == 22. Under flag 1,
     * a good handshake ack starts a chain: 500 ms later the battery query goes out. Its reply
     * arrives as flag 4 / sflag 4, and a healthy battery leads 500 ms later to the start command.
     * Both data[0] and, in the flag 4 path, data[1] are read without a length check, so those
     * replies must carry at least that many bytes.
     */
    private void postBTMsg(int flag, int sflag, byte[] data) {
        if (flag == 1) {
            if (sflag == 6) {  //结束反馈

                LogUtils.v("测量完成");
            } else if (sflag == 5) { //测量数据
                if (data.length >= 6) {
                    // The live value is rebuilt from two bytes. With data[1] = 0x01 and data[4] =
                    // 0x03: vau1 = 1, vau2 = 1 ^ 3 = 2, so va = (1 << 8) + 2 = 258.
                    int vau1 =
                            ((int) data[1] & 0x000000ff);
                    int vau2 =
                            (vau1 ^ ((int) data[4] & 0x000000ff));
                    int va = ((vau1 << 8) + (vau2));
                    mViewBinding.progress2.setVisibility(View.GONE);
                    mViewBinding.tvNumber2.setVisibility(View.VISIBLE);
                    mViewBinding.tvNumber2.setText(va + "");
                    ismeause = true;
                }
            } else if (sflag == 7) { //测量结束
                TipsToast.gank(getResources().getString(R.string.measure_fail));
                isconnect = false;
                finshed();
                ismeause = false;
            } else if (sflag == 1) { //应答
                // Masking with 0xff reads the byte as unsigned 0–255 instead of a signed -128–127.
                int ans = data[0] & 0xff;
                if (ans == 0x0) // 成功应答
                {
                    System.out.println("血压设备握手成功");
                    isconnect = true;
                    myhanlder.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            send(HexUtil.decodeHex(batteryCode.toCharArray()));
                        }
                    }, 500);

                } else {
                    System.out.println("血压设备握手失败");
                    isconnect = false;
                    if (!TextUtils.isEmpty(address)) {

                    }
                }
            } else if (sflag == 4) { //      自动断电应答
                int ans = data[0] & 0xff;
                LogUtils.v("关机应答" + ans);
            }
        }
        //****************************获取电池指令的应答电量***********************************************

        else if (flag == 4) {
            if (sflag == 4) {
                int ansH = data[0] & 0xff;
                int ansL = data[1] & 0xff;
                // The voltage is big-endian across two bytes. With 0x0E and 0x10 it is 14 * 256 +
                // 16 = 3600, which is not below 3600, so the start command is sent. A reading of 0
                // is ignored and neither ends the screen nor starts a measurement.
                int vau = ((ansH << 8) + ansL);
                if (vau == 0) {  //电池电压为0

                } else {
                    if (Integer.valueOf(vau) < 3600) {
                        TipsToast.gank(getResources().getString(R.string.bluetooth_battery_low));
                        isconnect = false;
                        finshed();
                    } else {
                        DialogUtil.BluethoothConnnect(MiBoBO_BloodPressActvity.this);
                        // The start command goes through the application-wide handler, not
                        // myhanlder, after the same 500 ms pause used before the battery query.
                        BaseApplication.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                send(HexUtil.decodeHex(startCode.toCharArray()));
                            }
                        }, 500);
                    }

                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
        // Paired with onResume so isfinish is true only while the screen is in the foreground.
        isfinish = false;

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
        isfinish = true;

    }


    /**
     * The stop command is queued before the result is shown and uploaded, so the cuff is stopped
     * even if the upload fails. ismeause is cleared so onDestroy will not send stop a second time.
     */
    private void getResult(MeasurementResult result) {
        send(HexUtil.decodeHex(stopCode.toCharArray()));
        ResolverDate(result);
        ismeause = false;
    }

    public class Myhanlder extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 22: {
                    int flag = msg.arg1;
                    int sflag = msg.arg2;
                    // The payload is expected to be a byte array; any other obj type makes this
                    // cast throw.
                    byte[] dataBuff = (byte[])msg.obj;
                    MiBoBO_BloodPressActvity.this.postBTMsg(flag, sflag, dataBuff);
            }
                    break;
                    }

        }
    }



    /**
     * The current outgoing transfer. send(byte[]) replaces it, and the runnable drains it one
     * chunk per run.
     */
    private Queue<byte[]> dataInfoQueue = new LinkedList<>();
    /**
     * 数据发送
     */
    private void send(byte[] bytes1) {

        // The queue is replaced, not appended to. Starting a new command therefore drops any
        // chunks of an earlier one that were not yet written. A runnable already pending will then
        // drain the new queue.
        if (dataInfoQueue != null) {
            dataInfoQueue.clear();
            dataInfoQueue = splitPacketFor20Byte(bytes1);
            myhanlder.post(runnable);
        }
    }




    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            send();
        }
    };
    /**
     * 数据发送
     */
    private void send() {
        // Writes only the head chunk. If more remain it reschedules itself 100 ms later, so chunks
        // go out one at a time in order. An empty queue ends the chain.
        if (dataInfoQueue != null && !dataInfoQueue.isEmpty()) {
            if (dataInfoQueue.peek() != null) {
                ViseBluetooth.getInstance().writeCharacteristic(mCharacteristic, dataInfoQueue.poll(), new ICharacteristicCallback() {
                    @Override
                    public void onSuccess(BluetoothGattCharacteristic characteristic) {
                        ViseLog.i("Send onSuccess!");
                    }

                    @Override
                    public void onFailure(BleException exception) {
                        ViseLog.i("Send onFail!");
                    }
                });
            }
            if (dataInfoQueue.peek() != null) {
                myhanlder.postDelayed(runnable,100 );
            }
        }
    }
    /**
     * 包拆分
     */
    private Queue<byte[]> splitPacketFor20Byte(byte[]  bytes) {
        Queue<byte[]> dataInfoQueue = new LinkedList<>();
        if (bytes != null) {
            //20字节分包
            int index = 0;
            do {
                byte[] surplusData = new byte[bytes.length - index];
                System.arraycopy(bytes, index, surplusData, 0, bytes.length - index);
                byte[] currentData;
                if (surplusData.length <= 20) {
                    currentData = new byte[surplusData.length];
                    System.arraycopy(surplusData, 0, currentData, 0, surplusData.length);
                    index += surplusData.length;
                } else {
                    currentData = new byte[20];
                    System.arraycopy(bytes, index, currentData, 0, 20);
                    index += 20;
                }
                dataInfoQueue.offer(currentData);
            } while (index < bytes.length);
        }
        return dataInfoQueue;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        btStateMachineGatt = null;
        isfinish = false;
        // If a reading is still running, the stop command is written directly, not through the
        // handler. Its single chunk goes out before ViseBluetooth is cleared below.
        if (ismeause) {
            dataInfoQueue = splitPacketFor20Byte(HexUtil.decodeHex(stopCode.toCharArray()));
            send();
        }
        isconnect = false;
        ViseBluetooth.getInstance().clear();

    }

    /**
     * A null result changes nothing. Otherwise the three values are shown and then read back from
     * the views as the upload's strings, so the server receives exactly the displayed text.
     */
    private void ResolverDate(MeasurementResult result) {
        if(result!=null){
            mViewBinding.progress1.setVisibility(View.GONE);
            mViewBinding.progress2.setVisibility(View.GONE);
            mViewBinding.progress3.setVisibility(View.GONE);
            mViewBinding.tvNumber1.setVisibility(View.VISIBLE);
            mViewBinding.tvNumber2.setVisibility(View.VISIBLE);
            mViewBinding.tvNumber3.setVisibility(View.VISIBLE);
            mViewBinding.tvNumber1.setText(result.getCheckShrink() + "");
            mViewBinding.tvNumber2.setText(result.getCheckDiastole() + "");
            mViewBinding.tvNumber3.setText(result.getCheckHeartRate() + "");
            SubmitBloodPress(mViewBinding.tvNumber1.getText().toString(), mViewBinding.tvNumber2.getText().toString(), mViewBinding.tvNumber3.getText().toString());
        }
    }


    private void SubmitBloodPress(final String SBP, final String dbp, final String hpr) {
        final JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("Mobile", phone);
        jsonBuilder.addParam("SBP",SBP);
        jsonBuilder.addParam("DBP", dbp);
        jsonBuilder.addParam("Pulse", hpr);
        // The signature joins the values in a fixed order different from the JSON field order,
        // diastolic, phone, pulse, then systolic. For 120/80 with pulse 70 it is "80^" + phone +
        // "^70^120".
        String sign = dbp + "^" + phone + "^" + hpr + "^" + SBP;
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        DialogUtil.showDialog(this);
        RequestNet.request(json, "831", new HttpCallBack<MeasureSucces831>() {
            @Override
            public void onSuccess(MeasureSucces831 measureSucces831) {
                // Only status 200 opens the result screen and closes this one. Any other status,
                // or a failed request, just dismisses the progress dialog and leaves the readings
                // on screen.
                if (measureSucces831.getBasis().getStatus() == 200) {
                    isconnect = false;
                    Intent intent = new Intent(MiBoBO_BloodPressActvity.this, MeasureBloodPressureResultActivity.class);
                    intent.putExtra("SBP", SBP);
                    intent.putExtra("DBP", dbp);
                    intent.putExtra("Pulse", hpr);
                    intent.putExtra("MEASURETYPE", 3);
                    intent.putExtra("831", measureSucces831);
                    intent.putExtra("BluthoothIsBading", isDecevilist);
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

}
