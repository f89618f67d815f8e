/*
 * Stand-in for the ViseBle library (com.vise.baseble) written for this build: one device answered
 * by a scan, with the name it advertises.
 */
package com.vise.baseble.model;

import android.bluetooth.BluetoothDevice;

public class BluetoothLeDevice {
    private final BluetoothDevice device;
    private final String name;

    public BluetoothLeDevice(BluetoothDevice device, String name) {
        this.device = device;
        this.name = name;
    }

    /** The advertised name. */
    public String getName() {
        return name;
    }

    public String getAddress() {
        return device.getAddress();
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}
