package com.evvezo.client.activity.healthReport.measure.BloodOxygenBluethooth;

import com.fennolor.base.ISender;

import java.io.IOException;

/**
 * The oximeter SDK's writing side of the BLE connection: command bytes go to the device through
 * BLEManager's helper.
 */
public class SenderBLE implements ISender {

    private final BLEManager.BleHelper mBleHelper;

    public SenderBLE(BLEManager.BleHelper bleHelper) {
        mBleHelper = bleHelper;
    }

    /**
     * Sends command bytes to the device.
     *
     * @throws IOException when the connection has been closed or the write was refused
     */
    public void send(byte[] data) throws IOException {
        mBleHelper.write(data);
    }
}
