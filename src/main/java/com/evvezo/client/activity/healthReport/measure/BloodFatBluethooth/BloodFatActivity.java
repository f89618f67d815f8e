package com.evvezo.client.activity.healthReport.measure.BloodFatBluethooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.vise.baseble.ViseBluetooth;
import com.vise.baseble.callback.IConnectCallback;
import com.vise.baseble.callback.data.ICharacteristicCallback;
import com.vise.baseble.exception.BleException;
import com.vise.log.ViseLog;
import com.evvezo.client.BaseApplication;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.MeasureBloodPressureResultActivity;
import com.evvezo.client.base.BaseBluetoothActivity;
import com.evvezo.client.bean.successMeasure.MeasureSucces835;
import com.evvezo.client.dao.RequestNet;
import com.evvezo.client.dao.http.HttpCallBack;
import com.evvezo.client.databinding.ActivityMeasureOxgenTemSugarBinding;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Measuring screen of the blood-lipid analyser (iGate). The analyser named in "Bluethoothname" is
 * found by the base class's scan; its result record arrives as text on its notifying
 * characteristic, one item per line (or separated by ',' or ';'), for example "CHOL 4.52 mmol/L",
 * "HDL-C 1.20", "TRIG: 150 mg/dL", "calc LDL 105 mg/dL". Total cholesterol, triglycerides, HDL and
 * LDL are shown in the four slots, submitted (835) and the result screen opened. mg/dL values are
 * turned into mmol/L, the unit the app stores. A value the analyser gives as out of range ("<" or
 * ">") is sent as "0", which the result screen shows as "--".
 */
public class BloodFatActivity extends BaseBluetoothActivity<ActivityMeasureOxgenTemSugarBinding> {
    /**
     * An item line: its name (CHOL/TC, TRIG/TG, HDL, LDL, with an optional "calc" before and "-C"
     * or "CHOL" after), an optional ':' or '=', an optional out-of-range sign and the number.
     * Ratio lines such as "TC/HDL 3.8" do not match.
     */
    private static final Pattern ITEM = Pattern.compile(
            "^(?:CALC\\.?\\s*)?(CHOL|TC|TRIG|TG|HDL|LDL)(?:\\s*-?\\s*C\\b|\\s*CHOL)?\\s*[:=]?\\s*([<>]?)\\s*(\\d+(?:\\.\\d+)?)");
    /**
     * Time without new text after which a record holding cholesterol, triglycerides and HDL but no
     * LDL counts as complete.
     */
    private static final int RECORD_END_DELAY = 1500;

    private BluetoothDevice remoteDevice;
    private String name;
    private String phone;
    private boolean isDecevilist;
    /**
     * True while a lost connection may be retried: cleared when the user leaves or the record is
     * being submitted.
     */
    private boolean isfinish;
    /**
     * Text received and not yet ended by a line break or separator.
     */
    private StringBuilder received = new StringBuilder();
    private String chol, triglycerides, hdl, ldl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_oxgen_tem_sugar;
    }

    @Override
    public boolean getType() {
        return isDecevilist;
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
    public void initView() {
        isfinish = true;
        DialogUtil.showBluethoothDialog(this, new DialogUtil.BlutoothcloseFaile() {
            @Override
            public void OnClose() {
                isfinish = false;
                finshed();
            }
        });
        phone = (String) SharedPreferencesUtil.getData("USER_PHONE", "");
        isDecevilist = getIntent().getBooleanExtra("BluthoothIsBading", false);
        name = getIntent().getStringExtra("Bluethoothname");
        mViewBinding.titleBar.setTitle(getIntent().getStringExtra("NickName"));
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                isfinish = false;
                finshed();
            }
        });
        // Rows as on the result screen: 1 cholesterol, 2 triglycerides, 3 HDL, 4 LDL.
        mViewBinding.layoutTop.setVisibility(View.GONE);
        mViewBinding.layoutBloodpress.setVisibility(View.VISIBLE);
        mViewBinding.laytab.setVisibility(View.VISIBLE);
        mViewBinding.tvPrjectName1.setText(getResources().getString(R.string.cholesterol));
        mViewBinding.tvPrjectName2.setText(getResources().getString(R.string.TRIG));
        mViewBinding.tvPrjectName3.setText(getResources().getString(R.string.HDL));
        mViewBinding.tvPrjectName4.setText(getResources().getString(R.string.LDL));
        checkBluetoothPermission();
    }

    @Override
    public void setBluetoothlist(String address) {
        if (!TextUtils.isEmpty(address)) {
            remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
            ViseBluetooth.getInstance().connect(remoteDevice, false, connectCallback);
        }
    }

    private IConnectCallback connectCallback = new IConnectCallback() {
        @Override
        public void onConnectSuccess(BluetoothGatt gatt, int status) {
            if (gatt == null) {
                return;
            }
            BluetoothGattCharacteristic notifyCharacteristic = findNotifyCharacteristic(gatt);
            if (notifyCharacteristic != null) {
                ViseLog.i("Connect Success!");
                received.setLength(0);
                boolean indication = (notifyCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0;
                ViseBluetooth.getInstance().enableCharacteristicNotification(notifyCharacteristic, bleCallback, indication);
                DialogUtil.BluethoothConnnect(BloodFatActivity.this);
            }
        }

        @Override
        public void onConnectFailure(BleException ex) {
            ViseLog.i("Connect Failure!");
            reconnect();
        }

        @Override
        public void onDisconnect() {
            ViseLog.i("Disconnect!");
            reconnect();
        }
    };

    /**
     * The first characteristic that notifies or indicates, outside the standard services (generic
     * access 0x1800, generic attribute 0x1801, device information 0x180A, battery 0x180F).
     */
    private BluetoothGattCharacteristic findNotifyCharacteristic(BluetoothGatt gatt) {
        for (BluetoothGattService service : gatt.getServices()) {
            String serviceUuid = service.getUuid().toString();
            if (serviceUuid.endsWith("-0000-1000-8000-00805f9b34fb")) {
                String shortUuid = serviceUuid.substring(4, 8);
                if (shortUuid.equals("1800") || shortUuid.equals("1801") || shortUuid.equals("180a") || shortUuid.equals("180f")) {
                    continue;
                }
            }
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                if ((characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                    return characteristic;
                }
            }
        }
        return null;
    }

    /**
     * Connects again to the analyser found before, or scans again when none was found.
     */
    private void reconnect() {
        if (isfinish) {
            if (remoteDevice != null) {
                ViseBluetooth.getInstance().connect(remoteDevice, false, connectCallback);
            } else {
                checkBluetoothPermission();
            }
        }
    }

    private ICharacteristicCallback bleCallback = new ICharacteristicCallback() {
        @Override
        public void onSuccess(BluetoothGattCharacteristic characteristic) {
            if (characteristic != null && characteristic.getValue() != null && isfinish) {
                String text = new String(characteristic.getValue(), Charset.forName("US-ASCII"));
                ViseLog.i("notify success:" + text);
                received.append(text);
                takeLines();
                BaseApplication.handler.removeCallbacks(recordEnd);
                if (isfinish) {
                    BaseApplication.handler.postDelayed(recordEnd, RECORD_END_DELAY);
                }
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
     * The analyser has gone quiet: the pending text counts as a last line, and a record without
     * LDL is submitted with LDL "0".
     */
    private Runnable recordEnd = new Runnable() {
        @Override
        public void run() {
            if (!isfinish) {
                return;
            }
            readLine(received.toString());
            received.setLength(0);
            if (chol != null && triglycerides != null && hdl != null) {
                if (ldl == null) {
                    ldl = "0";
                    showValue(mViewBinding.progress4, mViewBinding.tvNumber4, ldl);
                }
                submit();
            }
        }
    };

    private void takeLines() {
        int end;
        while (isfinish && (end = lineEnd()) >= 0) {
            String line = received.substring(0, end);
            received.delete(0, end + 1);
            readLine(line);
            if (chol != null && triglycerides != null && hdl != null && ldl != null) {
                submit();
            }
        }
    }

    private int lineEnd() {
        for (int i = 0; i < received.length(); i++) {
            char c = received.charAt(i);
            if (c == '\r' || c == '\n' || c == ',' || c == ';') {
                return i;
            }
        }
        return -1;
    }

    private void readLine(String line) {
        String item = line.trim().toUpperCase(Locale.US);
        Matcher matcher = ITEM.matcher(item);
        if (!matcher.find()) {
            return;
        }
        String key = matcher.group(1);
        String value;
        if (!TextUtils.isEmpty(matcher.group(2))) {
            value = "0";
        } else if (item.contains("MG/DL")) {
            // mg/dL to mmol/L: cholesterol, HDL and LDL divided by 38.67, triglycerides by 88.57.
            double factor = key.equals("TRIG") || key.equals("TG") ? 88.57 : 38.67;
            value = String.format(Locale.US, "%.2f", Double.parseDouble(matcher.group(3)) / factor);
        } else {
            value = matcher.group(3);
        }
        switch (key) {
            case "CHOL":
            case "TC":
                chol = value;
                showValue(mViewBinding.progress1, mViewBinding.tvNumber1, value);
                break;
            case "TRIG":
            case "TG":
                triglycerides = value;
                showValue(mViewBinding.progress2, mViewBinding.tvNumber2, value);
                break;
            case "HDL":
                hdl = value;
                showValue(mViewBinding.progress3, mViewBinding.tvNumber3, value);
                break;
            case "LDL":
                ldl = value;
                showValue(mViewBinding.progress4, mViewBinding.tvNumber4, value);
                break;
        }
    }

    private void showValue(ProgressBar progressBar, TextView textView, String value) {
        progressBar.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        textView.setText(value.equals("0") ? "--" : value);
    }

    private void submit() {
        isfinish = false;
        BaseApplication.handler.removeCallbacks(recordEnd);
        SubmitBloodfat(chol, triglycerides, hdl, ldl);
    }

    private void SubmitBloodfat(final String CHOL, final String TG, final String HDL, final String LDL) {
        DialogUtil.showDialog(this, getResources().getString(R.string.loading));
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("Mobile", phone);
        jsonBuilder.addParam("Chol", CHOL);
        jsonBuilder.addParam("HDL", HDL);
        jsonBuilder.addParam("LDL", LDL);
        jsonBuilder.addParam("Triglycerides", TG);
        String sign = CHOL + "^" + HDL + "^" + LDL + "^" + phone + "^" + TG;
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        RequestNet.request(json, "835", new HttpCallBack<MeasureSucces835>() {
            @Override
            public void onSuccess(MeasureSucces835 measureSucces) {
                DialogUtil.cancel();
                if (measureSucces.getBasis().getStatus() == 200) {
                    Intent intent = new Intent(BloodFatActivity.this, MeasureBloodPressureResultActivity.class);
                    intent.putExtra("Chol", CHOL);
                    intent.putExtra("HDL", HDL);
                    intent.putExtra("LDL", LDL);
                    intent.putExtra("Triglycerides", TG);
                    intent.putExtra("MEASURETYPE", 4);
                    intent.putExtra("835", measureSucces);
                    intent.putExtra("BluthoothIsBading", isDecevilist);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailed(String message) {
                DialogUtil.cancel();
                TipsToast.gank(getResources().getString(R.string.server_err));
            }
        });
    }

    @Override
    public void onBackPressed() {
        isfinish = false;
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Cleared before the base class drops the connection, so that no reconnect follows.
        isfinish = false;
        BaseApplication.handler.removeCallbacks(recordEnd);
        super.onDestroy();
    }
}
