/*
 * Stand-in for the body-fat scale BLE SDK (com.kitnew.ble) written for this build: what the scale
 * reports to the app.
 */
package com.kitnew.ble;

import java.util.List;

public interface QNBleCallback {
    void onConnectStart(QNBleDevice bleDevice);

    void onConnected(QNBleDevice bleDevice);

    void onDisconnected(QNBleDevice bleDevice, int disconnectType);

    void onUnsteadyWeight(QNBleDevice bleDevice, float weight);

    /** A finished measurement. */
    void onReceivedData(QNBleDevice bleDevice, QNData data);

    /** Measurements the scale kept while no phone was connected. */
    void onReceivedStoreData(QNBleDevice bleDevice, List<QNData> datas);

    void onDeviceModelUpdate(QNBleDevice bleDevice);

    void onLowPower();

    void onCompete(int code);
}
