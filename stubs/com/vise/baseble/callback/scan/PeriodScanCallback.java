/*
 * Stand-in for the ViseBle library (com.vise.baseble) written for this build: the callback of a
 * scan that ends after the client's scan timeout.
 */
package com.vise.baseble.callback.scan;

import com.vise.baseble.model.BluetoothLeDevice;

public abstract class PeriodScanCallback {
    /** The scan ran for the whole timeout and has ended. */
    public abstract void scanTimeout();

    public abstract void onDeviceFound(BluetoothLeDevice bluetoothLeDevice);
}
