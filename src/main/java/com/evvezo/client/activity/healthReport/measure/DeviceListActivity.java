/*
 * Shows a dialog-style screen that scans for Bluetooth LE devices whose name contains the
 * Bluetooth name passed in with the "809" result, lists them, and binds the one the user taps.
 * onResume checks location permission, then whether Bluetooth is on, then starts a scan, with the
 * permission and enable-Bluetooth results feeding back into the same path. Found devices go into a
 * device store that backs mLeDevices, which the RecyclerView adapter shows. Tapping an entry stops
 * the scan and sends request "813" three seconds later; on success it picks a measuring screen
 * from the device name and finishes this one.
 */
package com.evvezo.client.activity.healthReport.measure;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.example.baseinstallation.bean.MessageEvent;
import com.example.baseinstallation.gson.JsonBuilder;
import com.vise.baseble.ViseBluetooth;
import com.vise.baseble.callback.scan.PeriodLScanCallback;
import com.vise.baseble.callback.scan.PeriodScanCallback;
import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.baseble.model.BluetoothLeDeviceStore;
import com.vise.baseble.utils.BleUtil;
import com.vise.log.ViseLog;
import com.vise.log.inner.LogcatTree;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.AiaoLeBluethooth.AiaoLeBluethoothActivity;
import com.evvezo.client.activity.healthReport.measure.BloodFatBluethooth.BloodFatActivity;
import com.evvezo.client.activity.healthReport.measure.BloodFatBluethooth.BloodFat_KaDike_Activity;
import com.evvezo.client.activity.healthReport.measure.BloodOxygenBluethooth.BloodOxygenBluethoothActivity;
import com.evvezo.client.activity.healthReport.measure.BodyFatBluethooth.BodyFatAcitivity;
import com.evvezo.client.activity.healthReport.measure.MaiBoBoBluethooth.MiBoBO_BloodPressActvity;
import com.evvezo.client.activity.healthReport.measure.TemperatureBluethooth.TemperatureBluethoothActicity;
import com.evvezo.client.adapter.measure.BluetoothAdapters;
import com.evvezo.client.base.BaseBindingActivity;
import com.evvezo.client.bean.successMeasure.MeasureSucces809;
import com.evvezo.client.bean.successMeasure.MeasureSucces813;
import com.evvezo.client.dao.RequestNet;
import com.evvezo.client.dao.http.HttpCallBack;
import com.evvezo.client.databinding.ActivityDeviceBing;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeviceListActivity extends BaseBindingActivity<ActivityDeviceBing> {

    // Debugging
    private static final boolean D = true;

    /**
     * Filled in initView, but no code here reads it; Bluetooth on/off checks go through BleUtil
     * instead.
     */
    private BluetoothAdapter mBtAdapter;


    public static String DEVICE_ADDRESS = "device_address";
    private PeriodLScanCallback periodLScanCallback;
    private BluetoothLeDeviceStore bluetoothLeDeviceStore;
    private List<BluetoothLeDevice> mLeDevices = new ArrayList<>();
    private BluetoothAdapters bluetoothAdapters;
    Intent intent;
    private String address;
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 100;
    /**
     * The "809" result passed in by the caller; its Bluetooth name filters the scan results and
     * its device and product IDs go into the bind request, so the activity needs it to be present.
     */
    private MeasureSucces809.ResultBean date;
    /**
     * Read from SharedPreferences with 0 as the default when no member ID has been saved.
     */
    private int MEMBER_ID;
    /**
     * Greyscale filter built in initView; it greys the search image when nothing is found and the
     * state image when binding fails.
     */
    private ColorMatrixColorFilter filter;
    private String productNameStr;
    /**
     * Delays the bind request after a tap; its pending callbacks are removed in onDestroy so a
     * delayed bind cannot run against a destroyed screen.
     */
    private final Handler mHandler = new Handler();

    /**
     * Scan callback used below API 21; init builds an identical one for API 21 and up, and
     * startScan and stopScan pick between them with the same SDK check, so a scan is always
     * stopped with the callback that started it.
     */
    private PeriodScanCallback periodScanCallback = new PeriodScanCallback() {
        @Override
        public void scanTimeout() {
            ViseLog.i("scan timeout");
            // The empty-list check means a timeout after at least one match leaves the list on
            // screen and only a fruitless scan shows the retry button.
            if (mLeDevices.size() == 0) {
                // Greys the search image and shows the "no device found" text; the retry button's
                // handler clears the filter again.
                mViewBinding.reImager.getBackground().setColorFilter(filter);
                mViewBinding.progreebar.setVisibility(View.GONE);
                mViewBinding.btReart.setVisibility(View.VISIBLE);
                mViewBinding.tvSearch.setText("没有找到设备");

            }

        }

        @Override
        public void onDeviceFound(BluetoothLeDevice bluetoothLeDevice) {
            // Only named devices whose name contains the expected Bluetooth name are kept; for
            // example, expecting "POD", a device named "POD-1" is shown, an unnamed one is
            // dropped, and an empty expected name matches nothing.
            if ((!TextUtils.isEmpty(bluetoothLeDevice.getName())) && (!TextUtils.isEmpty(date.getBluetoothName())) && (bluetoothLeDevice.getName().contains(date.getBluetoothName()))) {
                bluetoothLeDeviceStore.addDevice(bluetoothLeDevice);
                mViewBinding.recyList.setVisibility(View.VISIBLE);
                // The list is rebuilt from the store on every match rather than appended to, so
                // the adapter always shows what the store holds.
                mLeDevices.clear();
                mLeDevices.addAll(bluetoothLeDeviceStore.getDeviceList());
                bluetoothAdapters.notifyDataSetChanged();
                mViewBinding.tvGet.setVisibility(View.VISIBLE);
                mViewBinding.reImager.setVisibility(View.GONE);
                mViewBinding.tvSearch.setVisibility(View.GONE);

            }
        }

    };

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bluetooth;
    }

    @Override
    public void initView() {
        // Keeps the dialog open when the user touches outside it, so the only exits are the close
        // button, back, or a finished bind.
        setFinishOnTouchOutside(false);
        date = (MeasureSucces809.ResultBean) getIntent().getSerializableExtra("809");
        productNameStr = getIntent().getStringExtra("productNameStr");
        // The cast assumes the stored "MemberID" is an int.
        MEMBER_ID = (int) SharedPreferencesUtil.getData("MemberID", 0);

        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 removes all colour, so the filter draws images in grey.
        cm.setSaturation(0);
        filter = new ColorMatrixColorFilter(cm);


        ViseLog.getLogConfig().configAllowLog(true);//配置日志信息
        ViseLog.plant(new LogcatTree());//添加日志信息记录树

        // The Bluetooth helper is initialised with the application context, before any scan is
        // started from onResume.
        ViseBluetooth.getInstance().init(getApplicationContext());

        // init must run before the adapter is built and before onResume, since it creates the
        // store and the API 21+ callback that scanning uses.
        init();
        // The adapter holds the same mLeDevices list the scan callbacks refill, so
        // notifyDataSetChanged is enough to show new devices.
        bluetoothAdapters = new BluetoothAdapters(this, mLeDevices);
        mViewBinding.recyList.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyList.setAdapter(bluetoothAdapters);
        bluetoothAdapters.setListener(new BluetoothAdapters.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, final int position) {
                // Scanning stops first so no more results change the list while the tapped
                // position is still used.
                stopScan();
                mViewBinding.reBangding.setVisibility(View.VISIBLE);
                mViewBinding.tvBading.setVisibility(View.VISIBLE);
                mViewBinding.tvBadingtop.setText("设备：" + mLeDevices.get(position).getName());
                mViewBinding.tvGet.setVisibility(View.GONE);
                mViewBinding.tvBadingtop.setVisibility(View.VISIBLE);
                mViewBinding.rippleView.star();
                mViewBinding.recyList.setVisibility(View.GONE);
                // The device is read from the list again when the delay ends, three seconds later;
                // with the scan stopped the list no longer changes, so the position still points
                // at the tapped device.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BandingToBuloothe(mLeDevices.get(position));
                    }
                }, 3000);

            }
        });

        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        mViewBinding.btReart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry undoes what the timeout handler set: clears the grey filter, restores the
                // searching text and progress bar, hides itself, then scans again.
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
                finish();
            }
        });
    }

    private void init() {
        // The API 21+ callback is built only on those versions; below them the field stays null
        // and the other callback is used.
        if (Build.VERSION.SDK_INT >= 21) {
            periodLScanCallback = new PeriodLScanCallback() {


                @Override
                public void scanTimeout() {
                    ViseLog.i("scan timeout");
                    if (mLeDevices.size() == 0) {
                        mViewBinding.reImager.getBackground().setColorFilter(filter);
                        mViewBinding.progreebar.setVisibility(View.GONE);
                        mViewBinding.btReart.setVisibility(View.VISIBLE);
                        mViewBinding.tvSearch.setText("没有找到设备");

                    }

                }

                @Override
                public void onDeviceFound(BluetoothLeDevice bluetoothLeDevice) {
                    if ((!TextUtils.isEmpty(bluetoothLeDevice.getName())) && (!TextUtils.isEmpty(date.getBluetoothName())) && (bluetoothLeDevice.getName().contains(date.getBluetoothName()))) {
                        bluetoothLeDeviceStore.addDevice(bluetoothLeDevice);
                        mViewBinding.recyList.setVisibility(View.VISIBLE);
                        mLeDevices.clear();
                        mLeDevices.addAll(bluetoothLeDeviceStore.getDeviceList());
                        bluetoothAdapters.notifyDataSetChanged();
                        mViewBinding.tvGet.setVisibility(View.VISIBLE);
                        mViewBinding.reImager.setVisibility(View.GONE);
                        mViewBinding.tvSearch.setVisibility(View.GONE);
                    }
                }


            };
        }
        // The store outlives individual scans, so devices found before a retry are still listed
        // after it.
        bluetoothLeDeviceStore = new BluetoothLeDeviceStore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so scanning restarts after returning from the permission dialog or
        // the Bluetooth enable prompt.
        checkBluetoothPermission();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing always stops the scan; onResume starts it again.
        stopScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        // Releases the Bluetooth helper's state when the screen is destroyed.
        ViseBluetooth.getInstance().clear();
        // Backgrounds from getBackground can share drawable state with other views using the same
        // resource, so the grey filters are cleared here.
        mViewBinding.reImager.getBackground().clearColorFilter();
        mViewBinding.imBangdingState.getBackground().clearColorFilter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one passed to BleUtil.enableBluetooth; once Bluetooth has been
        // turned on, scanning starts.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    startScan();
                    break;
                default:
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Any cancelled result closes the screen, including the user refusing to turn
            // Bluetooth on.
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void checkBluetoothPermission() {
        // Runtime permission checks exist only from Android 6.0 (API 23); below that the
        // permission is granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //校验是否已具有模糊定位权限
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives in onRequestPermissionsResult under request code 100.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION);
            } else {
                scanBluetooth();
            }
        } else {
            //SDK在6.0以下，默认拥有权限
            scanBluetooth();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION) {
            // An empty result array counts as a denial and closes the screen, as does a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scanBluetooth();
            } else {
                denyPermission();
            }
        }
    }

    private void denyPermission() {
        finish();
    }

    private void scanBluetooth() {
        // Bluetooth must be on before scanning; otherwise the enable prompt is shown, and its
        // result comes back through onActivityResult.
        if (BleUtil.isBleEnable(this)) {
            startScan();
        } else {
            BleUtil.enableBluetooth(this, 1);
        }
    }

    private void startScan() {
        if (Build.VERSION.SDK_INT >= 21) {
            // The timeout is set again before each start; 1800000 milliseconds is 30 minutes, so
            // scanTimeout fires only after that long.
            ViseBluetooth.getInstance().setScanTimeout(1800000).startScan(periodLScanCallback);
        } else {
            ViseBluetooth.getInstance().setScanTimeout(1800000).startScan(periodScanCallback);
        }
    }

    private void stopScan() {
        if (Build.VERSION.SDK_INT >= 21) {
            ViseBluetooth.getInstance().stopScan(periodLScanCallback);
        } else {
            ViseBluetooth.getInstance().stopScan(periodScanCallback);
        }
    }

    @Override
    protected Activity getChilderActivity() {
        return this;
    }

    @Override
    public boolean getType() {
        return false;
    }

    /**
     * Sends request "813" with the tapped device's name, the device and product IDs from the "809"
     * result, and the member ID. The sign string joins the same values with "^"; for name "POD-1",
     * device 5, member 12 and product 3 it is "POD-1^5^12^3".
     */
    private void BandingToBuloothe(final BluetoothLeDevice name) {
        final JsonBuilder jsonbuilder = JsonBuilder.create();
        jsonbuilder.addParam("DeviceID", date.getDeviceID());
        jsonbuilder.addParam("ProductID", date.getProductID());
        jsonbuilder.addParam("MemberID", MEMBER_ID);
        jsonbuilder.addParam("BluetoothName", name.getName());
        String sign = name.getName() + "^" + date.getDeviceID() + "^" + MEMBER_ID + "^" + date.getProductID();
        String jsong = GsonUtils.getParameterGson(this, jsonbuilder, sign);
        RequestNet.request(jsong, "813", new HttpCallBack<MeasureSucces813>() {
            @Override
            public void onSuccess(MeasureSucces813 response) {
                // Only status 200 counts as bound; any other status shows the same failure state
                // as onFailed.
                if (response.getBasis().getStatus() == 200) {
                    // Posted as sticky so a subscriber registered later still receives that a
                    // device was bound.
                    EventBus.getDefault().postSticky(new MessageEvent(true));
                    // Clears the value stored under "811" plus the product name and records that a
                    // device has been bound.
                    SharedPreferencesUtil.saveData("811" + productNameStr, "");
                    SharedPreferencesUtil.saveData("BluthoothIsBading", true);
                    mViewBinding.recyList.setVisibility(View.GONE);
                    mViewBinding.tvGet.setVisibility(View.GONE);
                    mViewBinding.reBangding.setVisibility(View.VISIBLE);
                    mViewBinding.rippleView.stop();
                    mViewBinding.tvBading.setVisibility(View.VISIBLE);
                    mViewBinding.tvBadingtop.setVisibility(View.VISIBLE);
                    mViewBinding.tvBadingtop.setText("设备：" + name.getName());
                    mViewBinding.ivLany.setVisibility(View.GONE);
                    mViewBinding.imBangdingState.setVisibility(View.VISIBLE);
                    mViewBinding.rippleView.setVisibility(View.GONE);
                    mViewBinding.tvBading.setText("成功");
                    //判断进入哪个测量页面
                    if (name.getName().contains("Bioland-BPM") || name.getName().contains("Bioland-BGM")) {
                        intent = new Intent(DeviceListActivity.this, AiaoLeBluethoothActivity.class);
                        if (name.getName().contains("Bioland-BPM")) { // 血压
                            intent.putExtra("type", 1);
                        } else { // 血糖
                            intent.putExtra("type", 2);
                        }
                    } else if (name.getName().contains("QN-Scale")) {//带脂肪
                        intent = new Intent(DeviceListActivity.this, BodyFatAcitivity.class);
                    } else if (name.getName().contains("iGate")) {
                        intent = new Intent(DeviceListActivity.this, BloodFatActivity.class);
                    } else if (name.getName().contains("POD")) {
                        intent = new Intent(DeviceListActivity.this, BloodOxygenBluethoothActivity.class);
                    } else if (name.getName().contains("RBP") || name.getName().contains("BP")) {
                        intent = new Intent(DeviceListActivity.this, MiBoBO_BloodPressActvity.class);
                    } else if (name.getName().contains("CardioChek")) {
                        intent = new Intent(DeviceListActivity.this, BloodFat_KaDike_Activity.class);
                    }else if(name.getName().contains("HTD02")||name.getName().contains("HC-08")){
                        intent = new Intent(DeviceListActivity.this, TemperatureBluethoothActicity.class);
                    }
                    // When no name matches, intent keeps its earlier value (null on the first
                    // bind) and only finish runs.
                    if (intent != null) {
                        intent.putExtra("Bluethoothname", name.getName());
                        intent.putExtra("BluthoothIsBading", true);
                        // Passes on the nickname this screen was opened with, so the measuring
                        // screen gets it.
                        intent.putExtra("NickName",getIntent().getStringExtra("NickName"));
                    }
                    // This screen is finished before the measuring screen starts, so back from
                    // there does not return to the device list.
                    finish();
                    if (intent != null) {
                        startActivity(intent);
                    }
                } else {
                    mViewBinding.recyList.setVisibility(View.GONE);
                    mViewBinding.tvGet.setVisibility(View.GONE);
                    mViewBinding.rippleView.stop();
                    mViewBinding.ivLany.setVisibility(View.GONE);
                    mViewBinding.reBangding.setVisibility(View.VISIBLE);
                    mViewBinding.imBangdingState.setVisibility(View.VISIBLE);
                    // Failure greys the state image with the same filter used for an empty scan.
                    mViewBinding.imBangdingState.getBackground().setColorFilter(filter);
                    mViewBinding.rippleView.setVisibility(View.GONE);
                    mViewBinding.tvBading.setVisibility(View.VISIBLE);
                    mViewBinding.tvBadingtop.setVisibility(View.VISIBLE);
                    mViewBinding.tvBadingtop.setText("设备：" + name.getName());
                    mViewBinding.tvBading.setText("绑定失败");
                }
            }

            @Override
            public void onFailed(String message) {
                // Network or request failures show the same failure state as a non-200 status,
                // with the device name and the bind-failed text.
                mViewBinding.recyList.setVisibility(View.GONE);
                mViewBinding.tvGet.setVisibility(View.GONE);
                mViewBinding.rippleView.stop();
                mViewBinding.ivLany.setVisibility(View.GONE);
                mViewBinding.reBangding.setVisibility(View.VISIBLE);
                mViewBinding.imBangdingState.setVisibility(View.VISIBLE);
                mViewBinding.imBangdingState.getBackground().setColorFilter(filter);
                mViewBinding.rippleView.setVisibility(View.GONE);
                mViewBinding.tvBading.setVisibility(View.VISIBLE);
                mViewBinding.tvBadingtop.setVisibility(View.VISIBLE);
                mViewBinding.tvBadingtop.setText("设备：" + name.getName());
                mViewBinding.tvBading.setText("绑定失败");
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
