/*
 * Stand-in for the body-fat scale BLE SDK (com.kitnew.ble) written for this build: the connected
 * scale. The stand-in scale reports no model number.
 */
package com.kitnew.ble;

public class QNBleDevice {

    QNBleDevice() {
    }

    public String getModel() {
        return null;
    }
}
