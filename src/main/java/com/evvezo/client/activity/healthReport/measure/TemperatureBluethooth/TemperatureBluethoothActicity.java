/*
 * Measures body temperature with a Bluetooth thermometer. initView prepares the screen and reads
 * the intent extras, setBluetoothlist connects to the given address, and connectCallback finds the
 * matching characteristic and subscribes bleCallback to it. bleCallback parses each hex
 * notification, and a reading ending in C is sent to the server by SubmitTempter, which opens the
 * result screen on status 200. The isfinish flag, shared by the lifecycle methods, both close
 * paths and the connection callbacks, decides whether a failed or dropped connection is retried.
 */
package com.evvezo.client.activity.healthReport.measure.TemperatureBluethooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.vise.baseble.ViseBluetooth;
import com.vise.baseble.callback.IConnectCallback;
import com.vise.baseble.callback.data.ICharacteristicCallback;
import com.vise.baseble.exception.BleException;
import com.vise.baseble.utils.HexUtil;
import com.vise.log.ViseLog;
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

import java.util.List;

public class TemperatureBluethoothActicity extends BaseBluetooth2Activity<ActivityMeasureOxgenTemSugarBinding> 
{
    /**
     * Holds the same characteristic object as notifyCharacteristic once the matching UUID is found
     * in onConnectSuccess.
     */
    private BluetoothGattCharacteristic controlCharacteristicl;
    private BluetoothGattCharacteristic notifyCharacteristic;
    private String name;
    private String phone;
    private String address;
    /**
     * True after subscribing in onConnectSuccess; cleared on failure, disconnect, back press,
     * successful submit and destroy.
     */
    private boolean isconnect;
    /**
     * True while the screen is resumed and may keep reconnecting; cleared on pause, destroy,
     * either close path and just before a reading is submitted, which stops the connection
     * callbacks from reconnecting.
     */
    private boolean isfinish;
    Intent    intent;
    /**
     * Cached by setBluetoothlist so the connection callbacks can reconnect to the same device;
     * while it is null they call checkBluetoothPermission instead.
     */
    private BluetoothDevice remoteDevice;
    /**
     * Read from the BluthoothIsBading extra, returned by getType and passed on to the result
     * screen.
     */
    private boolean isDecevilist;

    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_oxgen_tem_sugar;
    }

    @Override
    public boolean getType() {
        return isDecevilist;
    }

    @Override
    public void initView()
    {
        // Set before the dialog is shown so that failures during the first connection attempt are
        // retried.
        isfinish=true;
        // Closing the Bluetooth dialog clears both flags before finshed, so a later disconnect
        // callback does not start another connection.
        DialogUtil.showBluethoothDialog(this, new DialogUtil.BlutoothcloseFaile() {
            @Override
            public void OnClose() {
                isconnect=false;
                isfinish=false;
                finshed();
            }
        });
        phone = (String) SharedPreferencesUtil.getData("USER_PHONE", "");
        isDecevilist = getIntent().getBooleanExtra("BluthoothIsBading", false);
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                isfinish=false;
                finshed();
            }
        });
        mViewBinding.layoutTop.setVisibility(View.VISIBLE);
        mViewBinding.layoutBloodpress.setVisibility(View.GONE);
        name = getIntent().getStringExtra("Bluethoothname");
        // name comes from the Bluethoothname extra; only HTD02 gets its own hint image, and every
        // other name uses the hc08 image.
        if (name.equals("HTD02")) {
            mViewBinding.ivHit.setBackgroundResource(R.mipmap.measure_tem_htd02);
        } else {
            mViewBinding.ivHit.setBackgroundResource(R.mipmap.measure_tem_hc08);
        }
        mViewBinding.titleBar.setTitle(getIntent().getStringExtra("NickName"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        isconnect=false;
    }

    @Override
    public String getDevicename() {
        return name;
    }

    @Override
    protected Activity getChilderActivity() {
        return this;
    }

    /**
     * An empty address leaves the device unset and starts no connection; otherwise the device is
     * looked up on the default adapter and connected with connectCallback.
     */
    @Override
    public void setBluetoothlist(String address) {
        this.address=address;
        if (!TextUtils.isEmpty(address)) {
            remoteDevice= BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
            ViseBluetooth.getInstance().connect(remoteDevice,false,connectCallback);
        }
    }

    private IConnectCallback connectCallback=new IConnectCallback() {
        @Override
        public void onConnectSuccess(BluetoothGatt gatt, int status) {
            // Walks every characteristic of every service; each one whose UUID matches the fixed
            // string is subscribed with bleCallback, and only then do the animation, the connected
            // flag and the connect dialog change. If none match, the screen stays unconnected with
            // no retry.
            if (gatt!=null){
                List<BluetoothGattService> serviceList = gatt.getServices();
                for (BluetoothGattService bluetoothGattService : serviceList) {
                    List<BluetoothGattCharacteristic> characteristics = bluetoothGattService.getCharacteristics();
                    for (BluetoothGattCharacteristic characteristic : characteristics) {
                        System.out.println("====================>UUID="+characteristic.getUuid());
                        if (characteristic.getUuid().toString().equals("0000ffe1-0000-1000-8000-00805f9b34fb")) {
                            controlCharacteristicl = characteristic;
                            notifyCharacteristic = characteristic;
                            ViseBluetooth.getInstance().enableCharacteristicNotification(notifyCharacteristic, bleCallback, false);
                            ViseLog.i("Connect Success!");
                            startAnim();
                            isconnect=true;
                            DialogUtil.BluethoothConnnect(TemperatureBluethoothActicity.this);
                        }
                    }
                }
            }
        }

        @Override
        public void onConnectFailure(BleException ex) {
            ViseLog.i("Connect Failure!");
            isconnect=false;
            // isconnect was just set false, so this test depends on isfinish alone: while the
            // screen is resumed it reconnects to the cached device, and before any device is known
            // it calls checkBluetoothPermission.
            if (isfinish&&!isconnect) {
                if (remoteDevice!=null){
                    ViseBluetooth.getInstance().connect(remoteDevice,false,connectCallback);
                } else {
                    checkBluetoothPermission();
                }
            }
        }

        @Override
        public void onDisconnect() {
            ViseLog.i("Disconnect!");
            isconnect=false;
            // Same retry rule as onConnectFailure, so a link dropped while the screen is active is
            // reopened.
            if (isfinish&&!isconnect) {
                if (remoteDevice!=null){
                    ViseBluetooth.getInstance().connect(remoteDevice,false,connectCallback);
                } else {
                    checkBluetoothPermission();
                }
            }
        }
    };

    private ICharacteristicCallback bleCallback=new ICharacteristicCallback() {
        @Override
        public void onSuccess(BluetoothGattCharacteristic characteristic) {
            // The value is handled as a hex string with two characters per byte: characters 2 to 6
            // are bytes 1 and 2, 6 to 8 are byte 3, and 8 to 10, byte 4, select the layout.
            if (characteristic != null && characteristic.getValue() != null) {
                ViseLog.i("notify success:" + HexUtil.encodeHexStr(characteristic.getValue()));
                String measureValue = HexUtil.encodeHexStr(characteristic.getValue());
                String s = measureValue.substring(2, 6);
                String s1 = measureValue.substring(6, 8);
                String substring = measureValue.substring(8, 10);
                // When byte 4 is 30 or 31, the text runs from byte 5 to the byte before the last;
                // for a 10-byte packet the hex has 20 characters and value is characters 10 to 18,
                // bytes 5 to 8.
                if (substring.equals("30") || substring.equals("31")) {
                    String value = measureValue.substring(10, measureValue.length() - 2);
                    String string2 = null;
                    // The six listed codes show an error toast and leave string2 null, so nothing
                    // is submitted; any other text becomes string2.
                    switch (HexUtil.hexStringToString(value)) {
                        case "TaLo":
                        case "TaHi":
                        case "TbLo":
                        case "TbHi":
                        case "Er.E":
                        case "Er.r":
                            TipsToast.gank("请测量正确的物体");
                            break;
                        default:
                            string2 = HexUtil.hexStringToString(value);
                            break;
                    }
                    // A reading containing F only shows a unit-error toast and is not sent.
                    if (string2 != null && string2.contains("F")) {
                        //在F之前获取字符串
                        String wenDu = string2.substring(0, string2.indexOf("F"));
                        TipsToast.gank("设备单位设置有误");
                    } else if (string2 != null && string2.contains("C")) {
                        //在C之前获取字符串
                        String wenDu = string2.substring(0, string2.indexOf("C"));
                        // For text such as 36.5C, wenDu is 36.5; isfinish is cleared first so a
                        // disconnect during the upload does not reconnect, and only onResume sets
                        // it again.
                        isfinish=false;
                        SubmitTempter(wenDu, "体温");
                    }
                } else {
                    // Other layouts take text from byte 4 to the byte before the last and only
                    // check it for the error codes; no reading is submitted from them.
                    String value = measureValue.substring(8, measureValue.length() - 2);
                    switch (HexUtil.hexStringToString(value)) {
                        case "TaLo":
                        case "TaHi":
                        case "TbLo":
                        case "TbHi":
                        case "Er.E":
                        case "Er.r":
                            TipsToast.gank("请测量正确的物体");
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailure(BleException exception) {
            // Only logs; no retry is made and the subscription is not requested again.
            if (exception != null) {
                ViseLog.i("notify fail:" + exception.getDescription());
            }
        }
    };

    /**
     * Started once notification is enabled, and cleared by stopAnim after a successful submit.
     */
    public void startAnim()
    {
        mViewBinding.imMeasure.startAnimation(getstartAnim());
    }

    public void stopAnim()
    {
        mViewBinding.imMeasure.clearAnimation();
    }

    /**
     * number is the temperature text, and type is the label passed to the result screen as
     * MEASURETYPE.
     */
    private void SubmitTempter(String number, String type) {
        DialogUtil.showDialog(this,getResources().getString(R.string.loading));
        JsonBuilder jsonbuiler = JsonBuilder.create();
        jsonbuiler.addParam("Mobile", phone);
        jsonbuiler.addParam("BodyTemperature", number);
        // Joins temperature and phone with ^, for example 36.5^ followed by the stored USER_PHONE
        // value, and hands this to GsonUtils.getParameterGson together with the parameters.
        String sign = number + "^" + phone;
        String json = GsonUtils.getParameterGson(this, jsonbuiler, sign);
        // Sends the request under code 832 and parses the response as MeasureSucces833.
        RequestNet.request(json, "832", new HttpCallBack<MeasureSucces833>() {
            @Override
            public void onSuccess(MeasureSucces833 msucess) {
                DialogUtil.cancel();
                // Only status 200 opens the result screen.
                if (msucess.getBasis().getStatus() == 200) {
                    intent = new Intent(TemperatureBluethoothActicity.this, MeasureBloodLipidsResultActivity.class);
                    intent.putExtra("833", msucess);
                    // The temperature is passed under the NickName key.
                    intent.putExtra("NickName", number);
                    intent.putExtra("MEASURETYPE", type);
                    intent.putExtra("BluthoothIsBading", isDecevilist);
                    startActivity(intent);
                    isconnect=false;
                    stopAnim();
                    // The screen finishes only here; any other status or a failure just closes the
                    // loading dialog and leaves the screen open, with no reconnection until
                    // onResume.
                    finish();
                }
            }

            @Override
            public void onFailed(String errorResponse) {
                DialogUtil.cancel();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing isfinish stops reconnects while the screen is hidden; onResume sets it back.
        isfinish=false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isfinish=true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both flags are cleared before disconnecting, so a disconnect callback finds isfinish
        // false and does not reconnect.
        isfinish=false;
        isconnect=false;
        ViseBluetooth.getInstance().disconnect();
    }

    @Override
    protected void ActivityOnResume() {
        // Reports resume and pause to the analytics helper, separately from the Bluetooth flags
        // handled in onResume and onPause.
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(TemperatureBluethoothActicity.this);
    }

    @Override
    protected void ActivityOnPause() {
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(TemperatureBluethoothActicity.this);
    }
}
