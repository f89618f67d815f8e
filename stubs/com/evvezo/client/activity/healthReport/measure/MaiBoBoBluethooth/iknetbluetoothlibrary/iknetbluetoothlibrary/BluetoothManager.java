/*
 * Stand-in for the blood-pressure meter library (iknetbluetoothlibrary) written for this build. No
 * meter stands behind it: the meter in range is the one whose address the run sets with
 * setDevice(...). startBTAffair(...) asks the screen for the location permission (request code 101)
 * unless it is granted, then searches; searchBluetooth() reports the meters found
 * (onFoundFinish, an empty list when none is set), connects to the meter (onConnected) and reports,
 * once, the measurement that the run sets with setNextReading(...) (onMeasureResult); a measurement
 * set later goes to the meter connected then. Callbacks run on the main looper.
 */
package com.evvezo.client.activity.healthReport.measure.MaiBoBoBluethooth.iknetbluetoothlibrary.iknetbluetoothlibrary;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;

import com.evvezo.client.activity.healthReport.measure.MaiBoBoBluethooth.iknetbluetoothlibrary.iknetbluetoothlibrary.util.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class BluetoothManager {

    /** The request code of the location permission request; the screen answers it with searchBluetooth(). */
    private static final int REQUEST_LOCATION = 101;

    private static BluetoothManager instance;
    private static String meterAddress;
    private static MeasurementResult nextReading;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private OnBTMeasureListener listener;
    private BluetoothDevice connected;

    public interface OnBTMeasureListener {
        void onConnected(boolean isSuccess, BluetoothDevice device);

        void onDisconnected(BluetoothDevice device);

        /** Battery voltage in millivolts, as text. */
        void onPower(String val);

        void onMeasureResult(MeasurementResult result);

        void onMeasureError();

        /** Cuff pressure while measuring, as text. */
        void onRunning(String val);

        void onFoundFinish(List<BluetoothDevice> deviceList);
    }

    private BluetoothManager() {
    }

    public static BluetoothManager getInstance(Context context) {
        if (instance == null) {
            instance = new BluetoothManager();
        }
        instance.context = context;
        return instance;
    }

    /** The address ("00:11:22:33:AA:BB") of the meter in range; null: none. */
    public static void setDevice(String address) {
        meterAddress = address;
    }

    /** The meter's next measurement. */
    public static void setNextReading(MeasurementResult result) {
        nextReading = result;
        if (instance != null) {
            final BluetoothManager manager = instance;
            manager.handler.post(new Runnable() {
                @Override
                public void run() {
                    manager.report();
                }
            });
        }
    }

    /** Starts afresh: forgets the listener, the connection and anything not yet delivered. */
    public void initSDK() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        connected = null;
    }

    public void startBTAffair(OnBTMeasureListener listener) {
        this.listener = listener;
        if (context instanceof Activity && !PermissionUtil.checkLocationPermission((Activity) context)) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        } else {
            searchBluetooth();
        }
    }

    public void searchBluetooth() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                List<BluetoothDevice> found = new ArrayList<>();
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (meterAddress != null && adapter != null) {
                    found.add(adapter.getRemoteDevice(meterAddress));
                }
                listener.onFoundFinish(found);
                if (found.isEmpty() || listener == null) {
                    return;
                }
                connected = found.get(0);
                listener.onConnected(true, connected);
                report();
            }
        });
    }

    private void report() {
        if (listener == null || connected == null || nextReading == null) {
            return;
        }
        MeasurementResult result = nextReading;
        nextReading = null;
        listener.onMeasureResult(result);
    }
}
