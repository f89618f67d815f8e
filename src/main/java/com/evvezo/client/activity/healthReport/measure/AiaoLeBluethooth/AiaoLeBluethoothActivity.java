/*
 * initView reads the extras, sets up the title for the meter type and calls
 * checkBluetoothPermission. The base class then hands the meter's address to setBluetoothlist,
 * which connects. On connect, the two characteristics are found, notifications are switched on,
 * and the ready frame is written 500 ms later. Each notification is appended to received and cut
 * into frames by takeFrames for onFrame, which shows the values and submits the result. isfinish
 * is the shared gate: reconnects and frame handling happen only while it is true.
 */
package com.evvezo.client.activity.healthReport.measure.AiaoLeBluethooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.vise.baseble.ViseBluetooth;
import com.vise.baseble.callback.IConnectCallback;
import com.vise.baseble.callback.data.ICharacteristicCallback;
import com.vise.baseble.exception.BleException;
import com.vise.baseble.utils.HexUtil;
import com.vise.log.ViseLog;
import com.evvezo.client.BaseApplication;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.MeasureBloodLipidsResultActivity;
import com.evvezo.client.activity.healthReport.measure.MeasureBloodPressureResultActivity;
import com.evvezo.client.base.BaseBluetoothActivity;
import com.evvezo.client.bean.successMeasure.MeasureSucces831;
import com.evvezo.client.bean.successMeasure.MeasureSucces833;
import com.evvezo.client.dao.RequestNet;
import com.evvezo.client.dao.http.HttpCallBack;
import com.evvezo.client.databinding.ActivityMeasureOxgenTemSugarBinding;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Measuring screen of the Bioland meters: "type" 1 is the blood-pressure meter (Bioland-BPM),
 * 2 the glucose meter (Bioland-BGM). The meter named in "Bluethoothname" is found by the base
 * class's scan, its reading is shown, submitted (831 blood pressure, 833 blood sugar with the meal
 * type picked under the title) and the result screen opened.
 * <p>
 * Frames from the meter (notify characteristic 0x1002) start with 0x55, then the frame length
 * (all bytes, checksum last) and the frame type: 0x01 running (blood pressure: cuff pressure,
 * bytes 3-4, low byte first), 0x02 measuring error, 0x03 result (bytes 3-7 date and time, then
 * blood pressure: systolic bytes 8-9 low byte first, diastolic byte 10, pulse byte 11; glucose:
 * mg/dL bytes 8-9 low byte first). The app writes (characteristic 0x1001) a frame starting with
 * 0x5A with the phone's clock to tell the meter it is ready.
 */
public class AiaoLeBluethoothActivity extends BaseBluetoothActivity<ActivityMeasureOxgenTemSugarBinding> {
    /**
     * The full forms of 0x1001 and 0x1002 on the Bluetooth base UUID, in lower case because
     * UUID.toString() gives lower-case hex.
     */
    private static final String WRITE_UUID = "00001001-0000-1000-8000-00805f9b34fb";
    private static final String NOTIFY_UUID = "00001002-0000-1000-8000-00805f9b34fb";
    /**
     * Any "type" other than 1 is handled as the glucose meter.
     */
    private static final int TYPE_BLOODPRESS = 1;

    /**
     * Null until a connection finds them; sendReady does nothing without writeCharacteristic.
     */
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;
    /**
     * Kept so that reconnect can reach the same meter without another scan.
     */
    private BluetoothDevice remoteDevice;
    private String name;
    private String phone;
    private int type;
    /**
     * Read from the "BluthoothIsBading" extra, returned to the base class by getType, and passed
     * on to the result screens.
     */
    private boolean isDecevilist;
    /**
     * True while a lost connection may be retried: cleared when the user leaves or a reading is
     * being submitted.
     */
    private boolean isfinish;
    /**
     * Bytes received and not yet used; a frame may arrive in several notifications.
     */
    private byte[] received = new byte[0];
    private PopupWindow mPopuwind;
    /**
     * Meal type of the glucose reading: 1 before meal, 2 after meal, 3 random; the title shows it.
     */
    private int sugarType = 1;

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
        // Set before the dialog appears so that connection losses are retried from the start.
        isfinish = true;
        // Closing the dialog clears isfinish before leaving, so the disconnect that follows is not
        // retried.
        DialogUtil.showBluethoothDialog(this, new DialogUtil.BlutoothcloseFaile() {
            @Override
            public void OnClose() {
                isfinish = false;
                finshed();
            }
        });
        // The phone number is both a request field and part of each sign; it is "" when it was
        // never stored.
        phone = (String) SharedPreferencesUtil.getData("USER_PHONE", "");
        isDecevilist = getIntent().getBooleanExtra("BluthoothIsBading", false);
        name = getIntent().getStringExtra("Bluethoothname");
        type = getIntent().getIntExtra("type", TYPE_BLOODPRESS);
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                isfinish = false;
                finshed();
            }
        });
        if (type == TYPE_BLOODPRESS) {
            mViewBinding.titleBar.setTitle(getIntent().getStringExtra("NickName"));
            mViewBinding.layoutTop.setVisibility(View.GONE);
            mViewBinding.layoutBloodpress.setVisibility(View.VISIBLE);
            mViewBinding.tvPrjectName1.setText(getResources().getString(R.string.blood_pressure_contract));
            mViewBinding.tvPrjectName2.setText(getResources().getString(R.string.blood_pressure_diastole));
            mViewBinding.tvPrjectName3.setText(getResources().getString(R.string.blood_pressure_hr));
        } else {
            // The title names the meal type the reading is stored under; tapping it picks another.
            mViewBinding.titleBar.setTitle(getResources().getString(R.string.before));
            mViewBinding.titleBar.setTitleRightImager(R.mipmap.pulldown_down);
            initPopuwind();
            mViewBinding.titleBar.setTvTitle(new TitleBar.titleListen() {
                @Override
                public void onClick(View view) {
                    // The popup is sized to the title bar each time it is shown.
                    mPopuwind.setWidth(mViewBinding.titleBar.getWidth());
                    mPopuwind.showAsDropDown(mViewBinding.titleBar);
                    mViewBinding.titleBar.setTitleRightImager(R.mipmap.pullup_up);
                }
            });
            mViewBinding.layoutTop.setVisibility(View.VISIBLE);
            mViewBinding.layoutBloodpress.setVisibility(View.GONE);
            mViewBinding.tvOxgenDanwei.setText("mmol/L");
        }
        // Called last, after type and the views are set, because the connection it leads to feeds
        // onFrame, which relies on both.
        checkBluetoothPermission();
    }

    private void initPopuwind() {
        View v = getLayoutInflater().inflate(R.layout.bloodsuger_popuwind, null);
        // The third argument makes the popup focusable; with outside touch on, a tap outside
        // dismisses it.
        mPopuwind = new PopupWindow(v, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopuwind.setTouchable(true);
        mPopuwind.setOutsideTouchable(true);
        setSugarType((RadioButton) v.findViewById(R.id.radio_befo), 1);
        setSugarType((RadioButton) v.findViewById(R.id.radio_after), 2);
        setSugarType((RadioButton) v.findViewById(R.id.radio_radom), 3);
        mPopuwind.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        mPopuwind.setAnimationStyle(R.style.PopupAnimation);
        mPopuwind.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the arrow whichever way the popup closes.
                mViewBinding.titleBar.setTitleRightImager(R.mipmap.pulldown_down);
            }
        });
    }

    private void setSugarType(final RadioButton radioButton, final int bloodSugarType) {
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new title text is what SubmitBloodSugar later sends as MEASURETYPE.
                sugarType = bloodSugarType;
                mViewBinding.titleBar.setTitle(radioButton.getText().toString());
                mPopuwind.dismiss();
            }
        });
    }

    @Override
    public void setBluetoothlist(String address) {
        // An empty address is ignored, so no connection is attempted.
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
            // Every service is searched; if a UUID appears more than once, the last match is kept.
            for (BluetoothGattService service : gatt.getServices()) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    String uuid = characteristic.getUuid().toString();
                    if (uuid.equals(WRITE_UUID)) {
                        writeCharacteristic = characteristic;
                    } else if (uuid.equals(NOTIFY_UUID)) {
                        notifyCharacteristic = characteristic;
                    }
                }
            }
            // Only the notify characteristic is needed to go on; without a write characteristic,
            // sendReady skips the ready frame.
            if (notifyCharacteristic != null) {
                ViseLog.i("Connect Success!");
                // Clears leftovers from an earlier connection so they are not joined to new
                // frames.
                received = new byte[0];
                ViseBluetooth.getInstance().enableCharacteristicNotification(notifyCharacteristic, bleCallback, false);
                DialogUtil.BluethoothConnnect(AiaoLeBluethoothActivity.this);
                // The glucose screen shows an animation while it waits; the blood-pressure screen
                // keeps its spinners.
                if (type != TYPE_BLOODPRESS) {
                    mViewBinding.imMeasure.startAnimation(getstartAnim());
                }
                // The ready frame goes out once the notification has been switched on.
                BaseApplication.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the UI thread through BaseApplication.handler.
                        sendReady();
                    }
                }, 500);
            }
        }

        @Override
        public void onConnectFailure(BleException ex) {
            ViseLog.i("Connect Failure!");
            // Both a failed connect and a disconnect go through reconnect, which does nothing once
            // isfinish is false.
            reconnect();
        }

        @Override
        public void onDisconnect() {
            ViseLog.i("Disconnect!");
            reconnect();
        }
    };

    /**
     * Connects again to the meter found before, or scans again when none was found.
     */
    private void reconnect() {
        // Once the user leaves or a reading is being submitted, a lost connection is left as it
        // is.
        if (isfinish) {
            if (remoteDevice != null) {
                ViseBluetooth.getInstance().connect(remoteDevice, false, connectCallback);
            } else {
                checkBluetoothPermission();
            }
        }
    }

    /**
     * 0x5A, length 10, type 0x00, year (two digits), month, day, hour, minute, second, and the
     * checksum: the sum of the bytes before it plus 2, low byte.
     */
    private void sendReady() {
        if (writeCharacteristic == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        byte[] frame = new byte[10];
        frame[0] = 0x5A;
        frame[1] = 10;
        frame[2] = 0x00;
        // Two-digit year; Calendar.MONTH counts from 0, hence the + 1.
        frame[3] = (byte) (calendar.get(Calendar.YEAR) % 100);
        frame[4] = (byte) (calendar.get(Calendar.MONTH) + 1);
        frame[5] = (byte) calendar.get(Calendar.DAY_OF_MONTH);
        frame[6] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
        frame[7] = (byte) calendar.get(Calendar.MINUTE);
        frame[8] = (byte) calendar.get(Calendar.SECOND);
        // The sum starts at 2. Bytes 0–8 adding up to 300 give (300 + 2) & 0xff = 46 in frame[9].
        int sum = 2;
        for (int i = 0; i < 9; i++) {
            // & 0xff reads each byte as 0–255, so 0x5A and values above 127 add correctly.
            sum += frame[i] & 0xff;
        }
        frame[9] = (byte) sum;
        ViseBluetooth.getInstance().writeCharacteristic(writeCharacteristic, frame, new ICharacteristicCallback() {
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

    private ICharacteristicCallback bleCallback = new ICharacteristicCallback() {
        @Override
        public void onSuccess(BluetoothGattCharacteristic characteristic) {
            if (characteristic != null && characteristic.getValue() != null) {
                byte[] value = characteristic.getValue();
                ViseLog.i("notify success:" + HexUtil.encodeHexStr(value));
                // copyOf extends the leftover bytes and arraycopy puts the new bytes after them.
                byte[] joined = Arrays.copyOf(received, received.length + value.length);
                System.arraycopy(value, 0, joined, received.length, value.length);
                received = joined;
                // A frame that is not yet complete stays in received for the next notification.
                takeFrames();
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
     * Hands every complete frame in the received bytes to onFrame; bytes before a 0x55 start and
     * frames too short to hold a type are dropped.
     */
    private void takeFrames() {
        while (received.length > 0) {
            // To find a frame start again, bytes are dropped one at a time until a 0x55 comes
            // first.
            if ((received[0] & 0xff) != 0x55) {
                received = Arrays.copyOfRange(received, 1, received.length);
                continue;
            }
            // The length byte has not arrived yet; wait for more bytes.
            if (received.length < 2) {
                return;
            }
            int length = received[1] & 0xff;
            // Fewer than 4 bytes cannot hold the start, length, type and checksum, so this 0x55 is
            // treated as noise.
            if (length < 4) {
                received = Arrays.copyOfRange(received, 1, received.length);
                continue;
            }
            // The frame is not complete yet; the bytes stay for the next notification.
            if (received.length < length) {
                return;
            }
            // For example, 9 received bytes starting 55 06 give a 6-byte frame, and the last 3
            // bytes stay in received.
            byte[] frame = Arrays.copyOfRange(received, 0, length);
            received = Arrays.copyOfRange(received, length, received.length);
            onFrame(frame);
        }
    }

    private void onFrame(byte[] frame) {
        // Once a reading is being submitted, later frames are not used.
        if (!isfinish) {
            return;
        }
        // Frame types other than 1, 2 and 3 are ignored.
        switch (frame[2]) {
            case 0x01:
                // At least 6 bytes are needed: the pressure in bytes 3–4 plus the checksum.
                if (type == TYPE_BLOODPRESS && frame.length >= 6) {
                    // The running cuff pressure replaces the spinner in the middle slot until the
                    // result overwrites it with the diastolic value.
                    mViewBinding.progress2.setVisibility(View.GONE);
                    mViewBinding.tvNumber2.setVisibility(View.VISIBLE);
                    // For example, bytes 0x78 0x00 show 120.
                    mViewBinding.tvNumber2.setText(String.valueOf(word(frame, 3)));
                }
                break;
            case 0x02:
                TipsToast.gank(getResources().getString(R.string.measure_fail));
                // Cleared before leaving so that the disconnect is not retried.
                isfinish = false;
                finshed();
                break;
            case 0x03:
                if (type == TYPE_BLOODPRESS) {
                    // 13 bytes reach the pulse at byte 11 plus the checksum; the glucose check of
                    // 11 reaches bytes 8–9 plus the checksum.
                    if (frame.length >= 13) {
                        // Systolic comes from two bytes, e.g. 0x8C 0x00 is 140; diastolic and
                        // pulse are single unsigned bytes.
                        showBloodPress(word(frame, 8), frame[10] & 0xff, frame[11] & 0xff);
                    }
                } else if (frame.length >= 11) {
                    showBloodSugar(word(frame, 8));
                }
                break;
        }
    }

    /**
     * Two bytes from index, low byte first.
     */
    private int word(byte[] frame, int index) {
        // For example, 0x2C 0x01 gives 0x012C = 300.
        return (frame[index] & 0xff) | ((frame[index + 1] & 0xff) << 8);
    }

    private void showBloodPress(int sbp, int dbp, int pulse) {
        mViewBinding.progress1.setVisibility(View.GONE);
        mViewBinding.progress2.setVisibility(View.GONE);
        mViewBinding.progress3.setVisibility(View.GONE);
        mViewBinding.tvNumber1.setVisibility(View.VISIBLE);
        mViewBinding.tvNumber2.setVisibility(View.VISIBLE);
        mViewBinding.tvNumber3.setVisibility(View.VISIBLE);
        mViewBinding.tvNumber1.setText(String.valueOf(sbp));
        mViewBinding.tvNumber2.setText(String.valueOf(dbp));
        mViewBinding.tvNumber3.setText(String.valueOf(pulse));
        // Cleared before submitting, so later frames and disconnects are ignored. It stays cleared
        // if the request fails, so this screen takes no further reading.
        isfinish = false;
        SubmitBloodPress(String.valueOf(sbp), String.valueOf(dbp), String.valueOf(pulse));
    }

    /**
     * The meter gives mg/dL; the app stores mmol/L (mg/dL / 18, one decimal), e.g. 100 gives "5.6".
     */
    private void showBloodSugar(int mgdl) {
        mViewBinding.imMeasure.clearAnimation();
        // Locale.US keeps "." as the decimal mark; 126 mg/dL gives 7.0.
        String value = String.format(Locale.US, "%.1f", mgdl / 18f);
        mViewBinding.tvOxgenValue.setText(value);
        isfinish = false;
        // The current title text, i.e. the picked meal type, goes along as measureType.
        SubmitBloodSugar(value, sugarType, mViewBinding.titleBar.getTilte());
    }

    private void SubmitBloodPress(final String SBP, final String dbp, final String hpr) {
        DialogUtil.showDialog(this, getResources().getString(R.string.loading));
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("Mobile", phone);
        jsonBuilder.addParam("SBP", SBP);
        jsonBuilder.addParam("DBP", dbp);
        jsonBuilder.addParam("Pulse", hpr);
        // Order is diastolic^phone^pulse^systolic, e.g. "80^<phone>^72^120".
        String sign = dbp + "^" + phone + "^" + hpr + "^" + SBP;
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        RequestNet.request(json, "831", new HttpCallBack<MeasureSucces831>() {
            @Override
            public void onSuccess(MeasureSucces831 measureSucces831) {
                DialogUtil.cancel();
                // On any other status the dialog closes with no message and the screen stays open.
                if (measureSucces831.getBasis().getStatus() == 200) {
                    Intent intent = new Intent(AiaoLeBluethoothActivity.this, MeasureBloodPressureResultActivity.class);
                    intent.putExtra("SBP", SBP);
                    intent.putExtra("DBP", dbp);
                    intent.putExtra("Pulse", hpr);
                    intent.putExtra("MEASURETYPE", 3);
                    intent.putExtra("831", measureSucces831);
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

    private void SubmitBloodSugar(final String number, int bloodSugarType, final String measureType) {
        DialogUtil.showDialog(this, getResources().getString(R.string.loading));
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("Mobile", phone);
        jsonBuilder.addParam("BloodSugarType", bloodSugarType);
        jsonBuilder.addParam("BloodSugar", number);
        // Order is value^meal type^phone, e.g. "5.6^1^<phone>".
        String sign = number + "^" + bloodSugarType + "^" + phone;
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        RequestNet.request(json, "833", new HttpCallBack<MeasureSucces833>() {
            @Override
            public void onSuccess(MeasureSucces833 measureSucces833) {
                DialogUtil.cancel();
                if (measureSucces833.getBasis().getStatus() == 200) {
                    Intent intent = new Intent(AiaoLeBluethoothActivity.this, MeasureBloodLipidsResultActivity.class);
                    intent.putExtra("833", measureSucces833);
                    // The result screen gets the reading in the "NickName" extra and the title
                    // text in "MEASURETYPE".
                    intent.putExtra("NickName", number);
                    intent.putExtra("MEASURETYPE", measureType);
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
        // Cleared before the base class handles Back, so the disconnect that follows is not
        // retried.
        isfinish = false;
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below for the Umeng page statistics.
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
        super.onDestroy();
    }
}
