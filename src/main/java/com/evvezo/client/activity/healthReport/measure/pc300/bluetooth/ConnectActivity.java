/*
 * Scans for a Bluetooth LE device whose advertised name contains a fixed marker string, hands the
 * first match to another component through a "startDiscovery" broadcast, and closes once a
 * "state_change" broadcast reports CONNECTED. Each resume runs the permission check, then either
 * starts scanning or asks the user to enable Bluetooth and scans when that request returns OK. The
 * DeviceAddress field is shared by the scan callbacks and the broadcast receiver: callbacks set it
 * on the first match, and a failed connection clears it to allow a fresh scan. The SDK level picks
 * one of two scan callbacks, and start and stop always use the same one.
 */
package com.evvezo.client.activity.healthReport.measure.pc300.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.vise.baseble.ViseBluetooth;
import com.vise.baseble.callback.scan.PeriodLScanCallback;
import com.vise.baseble.callback.scan.PeriodScanCallback;
import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.baseble.utils.BleUtil;
import com.vise.log.ViseLog;
import com.vise.log.inner.LogcatTree;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseBindingActivity;
import com.evvezo.client.databinding.ActivityDeviceBing;

public class ConnectActivity extends BaseBindingActivity<ActivityDeviceBing> {

    private PeriodScanCallback periodScanCallback;
    /**
     * Passed to the logger's configuration in initView to turn logging on.
     */
    private static final boolean D = true;
    /**
     * Result code returned to the caller: 0 until a CONNECTED broadcast sets it to 1, and used
     * both by the close button and by finished().
     */
    private int resultcode = 0;
    public static String DEVICE_ADDRESS = "device_address";
    /**
     * Only the pre-21 scan callback assigns this; the SDK 21+ callback keeps the device in a local
     * variable instead.
     */
    private BluetoothDevice device;
    /**
     * Request code that doNext matches to recognise the location permission result.
     */
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 100;
    /**
     * Created in init() only on SDK 21 and above; startScan and stopScan use it only under the
     * same SDK check.
     */
    private PeriodLScanCallback periodLScanCallback;
    /**
     * Zero-saturation filter that greys out the search image when a scan times out; the retry
     * button and onDestroy clear it.
     */
    private ColorMatrixColorFilter filter;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bluetooth;
    }

    /**
     * Address of the chosen device; empty or null means no device has been picked in the current
     * scan.
     */
    private String DeviceAddress;

    @Override
    public void initView() {
        setFinishOnTouchOutside(false);
        ColorMatrix matrix = new ColorMatrix();
        // A saturation of 0 turns the matrix into a greyscale conversion.
        matrix.setSaturation(0);
        filter = new ColorMatrixColorFilter(matrix);
        ViseLog.getLogConfig().configAllowLog(D);
        ViseLog.plant(new LogcatTree());
        // The scanner must be initialised before the first startScan from onResume; onDestroy
        // releases it with clear().
        ViseBluetooth.getInstance().init(getApplicationContext());
        init();
        // Scan callback used below SDK 21; its logic mirrors the SDK 21+ callback built in init().
        periodScanCallback = new PeriodScanCallback() {
            @Override
            public void scanTimeout() {
                ViseLog.i("scan timeout");
                // When a device is already latched, the connecting view stays; only an empty latch
                // switches to the greyed "not found" view with the retry button.
                if (TextUtils.isEmpty(DeviceAddress)) {
                    mViewBinding.reImager.getBackground().setColorFilter(filter);
                    mViewBinding.progreebar.setVisibility(View.GONE);
                    mViewBinding.btReart.setVisibility(View.VISIBLE);
                    mViewBinding.tvSearch.setText("没有找到设备");
                }
            }

            @Override
            public void onDeviceFound(BluetoothLeDevice bluetoothLeDevice) {
                // Matching is by name only, so advertisements without a name are skipped.
                if (TextUtils.isEmpty(bluetoothLeDevice.getName())) {
                    return;// 没有获得设备的名称直接返回不进行连接
                }
                if (bluetoothLeDevice.getName().contains("PC_300SNT")) {//如果验证是PC300
                    // DeviceAddress acts as a latch: only the first matching device is taken and
                    // later matches are ignored until a failed connection clears it. While it is
                    // empty, a timeout shows the "not found" state.
                    if (TextUtils.isEmpty(DeviceAddress)) {
                        DeviceAddress = bluetoothLeDevice.getAddress();
                        device = bluetoothLeDevice.getDevice();
                        mViewBinding.reImager.setVisibility(View.GONE);
                        mViewBinding.reBangding.setVisibility(View.VISIBLE);
                        mViewBinding.tvBading.setText(getResources().getString(R.string.connecting));
                        mViewBinding.tvBading.setVisibility(View.VISIBLE);
                        mViewBinding.tvSearch.setVisibility(View.GONE);
                        mViewBinding.rippleView.star();
                        // The found device travels as the "device" extra; the component handling
                        // this broadcast reports progress back through "state_change" broadcasts.
                        sendBroadcast(new Intent("startDiscovery").putExtra("device", device));
                    }
                    // Runs on every matching advertisement, including ones ignored by the latch.
                    stopScan();//停止扫描
                }
            }
        };
        // The retry button is only shown after a timeout with an empty latch, so the new scan
        // starts with no device chosen.
        mViewBinding.btReart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置状态，重新发送扫描信号
                mViewBinding.reImager.getBackground().clearColorFilter();
                mViewBinding.tvSearch.setText("设备搜索中");
                mViewBinding.progreebar.setVisibility(View.VISIBLE);
                mViewBinding.btReart.setVisibility(View.GONE);
                mViewBinding.tvSearch.setVisibility(View.VISIBLE);
                startScan();
            }
        });
        findViewById(R.id.btn_cloe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns 0 unless a connection was already reported.
                setResult(resultcode);
                finish();
            }
        });
    }

    //连接成功后关闭页面
    private void finished() {
        stopScan();
        setResult(resultcode);
        mViewBinding.imBangdingState.setVisibility(View.VISIBLE);
        mViewBinding.rippleView.setVisibility(View.GONE);
        mViewBinding.tvBading.setText(getResources().getString(R.string.bluetooth_connected));
        mViewBinding.tvBading.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    public boolean getType() {
        return false;
    }

    @Override
    protected Activity getChilderActivity() {
        return this;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Skips the superclass key handling and reports every key as not consumed.
        return false;
    }

    /**
     * Builds the SDK 21+ scan callback and registers the receiver for connection state and
     * Bluetooth-off broadcasts; initView calls it before scanning can start.
     */
    private void init() {
        if (Build.VERSION.SDK_INT >= 21) {
            periodLScanCallback = new PeriodLScanCallback() {

                @Override
                public void scanTimeout() {
                    ViseLog.i("scan timeout");
                    if (TextUtils.isEmpty(DeviceAddress)) {
                        mViewBinding.reImager.getBackground().setColorFilter(filter);
                        mViewBinding.progreebar.setVisibility(View.GONE);
                        mViewBinding.btReart.setVisibility(View.VISIBLE);
                        mViewBinding.tvSearch.setText("没有找到设备");
                    }
                }

                @Override
                public void onDeviceFound(BluetoothLeDevice bluetoothLeDevice) {
                    if (TextUtils.isEmpty(bluetoothLeDevice.getName())) {
                        return;// 没有获得设备的名称直接返回不进行连接
                    }

                    if (bluetoothLeDevice.getName().contains("PC_300SNT")) {//如果验证是PC300
                        if (TextUtils.isEmpty(DeviceAddress)) {
                            DeviceAddress = bluetoothLeDevice.getAddress();
                            // Local variable, so the device field stays unset on this path.
                            BluetoothDevice device = bluetoothLeDevice.getDevice();
                            mViewBinding.reImager.setVisibility(View.GONE);
                            mViewBinding.tvBading.setText(getResources().getString(R.string.connecting));
                            mViewBinding.tvSearch.setVisibility(View.GONE);
                            mViewBinding.tvBading.setVisibility(View.VISIBLE);
                            mViewBinding.reBangding.setVisibility(View.VISIBLE);
                            mViewBinding.rippleView.star();
                            sendBroadcast(new Intent("startDiscovery").putExtra("device", device));
                        }
                        stopScan();//停止扫描
                    }
                }
            };
        }
        // This local IntentFilter hides the colour filter field only inside this method.
        IntentFilter filter = new IntentFilter("state_change");//filter设置接收哪些广播消息
        filter.addAction("bluetooth_off");
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen checks permission and starts scanning
        // again; onPause stops the scan.
        checkBluetoothPermission();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops scanning while the activity is not in the foreground.
        stopScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ViseBluetooth.getInstance().clear();
        mViewBinding.reImager.getBackground().clearColorFilter();
        mViewBinding.imBangdingState.getBackground().clearColorFilter();
    }//广播接收者，接收状态广播信息

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("state_change")) {
                Bundle bundle = intent.getExtras();
                // The connection state arrives as a string in the "arg1" extra.
                String s = bundle.getString("arg1");
                // Progress states need no action; the connecting view is already shown.
                if (s.equals("OPENING") || s.equals("OPENINGFILE") || s.equals("DISCOVERYING")
                        || s.equals("CONNECTING")) {//各种连接状态
                } else if (s.equals("CONNECTED")) {//接收到已连接状态的信息则返回数据

                    // A result code of 1 tells the caller that the device connected.
                    resultcode = 1;
                    finished();
                } else if ((s.equals("CONNECTFILE") || s.equals("DISCOVERYED"))) {//接收到连接失败的信息

                    // A failed or finished connection starts a new scan only while
                    // MyBluetooth.blueStatus is 0. The latch is cleared so that the scan hands the
                    // device found again to the service.
                    if (MyBluetooth.blueStatus == 0) {
                        DeviceAddress = null;
                        startScan();//如果蓝牙未连接或没有服务则直接扫描重新连接
                    }
                }
            } else if (action.equals("bluetooth_off")) {//接收到蓝牙关闭信息

                // When Bluetooth is switched off, the connecting component is asked to stop
                // discovery and then disconnect.
                sendBroadcast(new Intent("stopDiscovery"));
                sendBroadcast(new Intent("disconnect"));
            }
        }
    };

    /**
     * Handles the result of the request to enable bluetooth.
     *
     * @param requestCode A value for knowing which activity has return result.
     * @param resultCode  A value for knowing result is ok or canceled.
     * @param data        An intent carried the result data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An OK result for request code 1, the code passed to enableBluetooth in scanBluetooth,
        // starts the scan; any cancelled result, whatever its request code, closes the activity.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1://蓝牙开启的回调
                        startScan();
                        break;
                }
                break;
            case Activity.RESULT_CANCELED:
                finish();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 检查蓝牙权限
     */
    private void checkBluetoothPermission() {
        // From SDK 23 on, BLE scanning needs the coarse location permission at runtime; older
        // versions go straight to scanning.
        if (Build.VERSION.SDK_INT >= 23) {//如果系统版本大于6 获取并检查权限
            //校验是否已具有模糊定位权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives in onRequestPermissionsResult, which passes it on to doNext.
                ActivityCompat.requestPermissions(ConnectActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION);
            } else {
                scanBluetooth();
            }
        } else {
            scanBluetooth();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //同意权限做相应处理
                scanBluetooth();
            } else {
                //拒绝权限做相应处理
                denyPermission();
            }
        }
    }

    private void denyPermission() {
        // Closes without calling setResult, so the caller gets the default cancelled result.
        finish();
    }

    /**
     * 扫描蓝牙
     */
    private void scanBluetooth() {
        // If Bluetooth is off, enableBluetooth prompts the user with request code 1, and
        // onActivityResult starts the scan once it is enabled.
        if (BleUtil.isBleEnable(this)) {
            startScan();
        } else {//蓝牙开启提示框
            BleUtil.enableBluetooth(ConnectActivity.this, 1);
        }
    }

    /**
     * 启动蓝牙搜索
     */
    private void startScan() {
        if (Build.VERSION.SDK_INT >= 21) {
            // 30 * 60 * 1000 = 1,800,000 ms, so scanTimeout fires after 30 minutes unless a match
            // or onPause stops the scan first.
            ViseBluetooth.getInstance().setScanTimeout(30 * 60 * 1000).startScan(periodLScanCallback);
        } else {
            ViseBluetooth.getInstance().setScanTimeout(30 * 60 * 1000).startScan(periodScanCallback);//通过代码配置超时时间30分钟扫描30分钟
        }
    }

    /**
     * Uses the same SDK check as startScan so the callback being stopped is the one that was
     * started.
     */
    private void stopScan() {
        if (Build.VERSION.SDK_INT >= 21) {
            ViseBluetooth.getInstance().stopScan(periodLScanCallback);
        } else {
            ViseBluetooth.getInstance().stopScan(periodScanCallback);
        }
    }

}
