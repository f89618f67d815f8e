/*
 * Stand-in for the body-fat scale BLE SDK (com.kitnew.ble) written for this build. No scale stands
 * behind it: connectDevice(...) connects at once to the scale at the address the app found
 * (onConnectStart, onConnected) and then reports, once, the measurement that the run sets with
 * setNextReading(...) (onReceivedData); a measurement set later goes to the scale connected then.
 * Callbacks run on the main looper.
 */
package com.kitnew.ble;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Date;

public class QNBleApi {

    /** The unit getWeightUnit() answers: the stand-in scale weighs in kilograms. */
    private static final int WEIGHT_UNIT_KG = 0;
    /** Tags the posts that belong to the connection. */
    private static final Object CONNECTION = new Object();

    static final QNBleApi INSTANCE = new QNBleApi();
    private static QNData nextReading;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String connectedMac;
    /** The connected scale and its listener; null until connected. */
    private QNBleDevice device;
    private QNBleCallback callback;

    private QNBleApi() {
    }

    /** The next finished measurement of the scale. */
    public static void setNextReading(QNData data) {
        nextReading = data;
        INSTANCE.handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                INSTANCE.report();
            }
        }, CONNECTION, SystemClock.uptimeMillis());
    }

    /**
     * Connects to the scale at mac for the user described by the other arguments (the stand-in's
     * measurement comes from the run, not from these).
     */
    public void connectDevice(String mac, String userId, int height, int gender, Date birthday,
                              final QNBleCallback callback) {
        disconnectDevice(connectedMac);
        connectedMac = mac;
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                device = new QNBleDevice();
                QNBleApi.this.callback = callback;
                callback.onConnectStart(device);
                callback.onConnected(device);
                report();
            }
        }, CONNECTION, SystemClock.uptimeMillis());
    }

    public void disconnectDevice(String mac) {
        if (mac != null && mac.equals(connectedMac)) {
            handler.removeCallbacksAndMessages(CONNECTION);
            connectedMac = null;
            device = null;
            callback = null;
        }
    }

    public int getWeightUnit() {
        return WEIGHT_UNIT_KG;
    }

    private void report() {
        if (callback == null || nextReading == null) {
            return;
        }
        QNData data = nextReading;
        nextReading = null;
        callback.onReceivedData(device, data);
    }
}
