/*
 * Stand-in for the ViseBle library (com.vise.baseble) written for this build: the callback of a
 * characteristic write or of its notifications.
 */
package com.vise.baseble.callback.data;

import android.bluetooth.BluetoothGattCharacteristic;

import com.vise.baseble.exception.BleException;

public interface ICharacteristicCallback {
    void onSuccess(BluetoothGattCharacteristic characteristic);

    void onFailure(BleException exception);
}
