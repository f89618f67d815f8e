package com.evvezo.client.activity.healthReport.measure.BloodOxygenBluethooth;

import com.fennolor.base.IReader;

import java.io.IOException;

/**
 * The oximeter SDK's reading side of the BLE connection: the bytes the device notifies, taken from
 * BLEManager's helper.
 */
public class ReaderBLE implements IReader {

    private final BLEManager.BleHelper mBleHelper;

    public ReaderBLE(BLEManager.BleHelper bleHelper) {
        mBleHelper = bleHelper;
    }

    /**
     * Waits for bytes from the device and copies as many as fit into buffer.
     *
     * @return the number of bytes copied
     * @throws IOException when the connection has been closed
     */
    public int read(byte[] buffer) throws IOException {
        return mBleHelper.read(buffer);
    }
}
