package com.evvezo.client.activity.healthReport.measure.BloodOxygenBluethooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.util.UUID;

/**
 * GATT connection to the finger oximeter. The device address comes from the scan of
 * BaseBluetooth2Activity. After the services are discovered, notifications are switched on for the
 * oximeter's data characteristic; once that succeeds the byte stream is kept in {@link #mBleHelper}
 * (read by ReaderBLE, written by SenderBLE) and "notification.success" is broadcast. Every state
 * change is reported with the broadcasts of {@link #makeGattUpdateIntentFilter()}.
 */
public class BLEManager {

    private static final String TAG = "BLEManager";

    public static final String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
    public static final String ACTION_SPO2_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_SPO2_DATA_AVAILABLE";
    public static final String ACTION_NOTIFICATION_SUCCESS = "com.example.bluetooth.le.notification.success";
    public static final String ACTION_FIND_DEVICE = "find_device";
    public static final String ACTION_SEARCH_TIMEOUT = "search_timeout";
    public static final String ACTION_START_SCAN = "start_scan";

    /** Client characteristic configuration descriptor (Bluetooth SIG), switches notifications on. */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** Suffix shared by all 16-bit Bluetooth SIG UUIDs. */
    private static final String SIG_UUID_SUFFIX = "-0000-1000-8000-00805f9b34fb";

    /**
     * Byte stream of the current connection; null until notifications are on, and again after
     * closeService().
     */
    public static volatile BleHelper mBleHelper;

    private final Activity mActivity;
    private final BluetoothAdapter mBluetoothAdapter;
    private volatile BluetoothGatt mBluetoothGatt;
    private BluetoothGattCharacteristic mNotifyCharacteristic;
    private BluetoothGattCharacteristic mWriteCharacteristic;
    /** Set by disconnect(): the GATT client is closed as soon as the link is down. */
    private volatile boolean mDisconnectRequested;

    public BLEManager(Activity activity, BluetoothAdapter bluetoothAdapter) {
        mActivity = activity;
        mBluetoothAdapter = bluetoothAdapter;
    }

    /**
     * Connects to the device with this address. A connection that is still open is dropped first,
     * so every call runs the whole sequence again (connected, services, notifications).
     */
    public void connect(String address) {
        if (mBluetoothAdapter == null || address == null) {
            Log.e(TAG, "no adapter or no address");
            return;
        }
        closeService();
        BluetoothDevice device;
        try {
            device = mBluetoothAdapter.getRemoteDevice(address);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "bad address " + address);
            return;
        }
        mDisconnectRequested = false;
        if (Build.VERSION.SDK_INT >= 23) {
            mBluetoothGatt = device.connectGatt(mActivity, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            mBluetoothGatt = device.connectGatt(mActivity, false, mGattCallback);
        }
    }

    /**
     * Drops the link. The disconnected broadcast follows when the device has gone; the GATT client
     * is then closed.
     */
    public void disconnect() {
        closeHelper();
        if (mBluetoothGatt != null) {
            mDisconnectRequested = true;
            mBluetoothGatt.disconnect();
        }
    }

    /**
     * Releases the GATT client and the byte stream. No broadcast follows.
     */
    public void closeService() {
        closeHelper();
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        mNotifyCharacteristic = null;
        mWriteCharacteristic = null;
    }

    private void closeHelper() {
        BleHelper helper = mBleHelper;
        mBleHelper = null;
        if (helper != null) {
            helper.close();
        }
    }

    public static IntentFilter makeGattUpdateIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_GATT_CONNECTED);
        intentFilter.addAction(ACTION_GATT_DISCONNECTED);
        intentFilter.addAction(ACTION_GATT_SERVICES_DISCOVERED);
        intentFilter.addAction(ACTION_DATA_AVAILABLE);
        intentFilter.addAction(ACTION_SPO2_DATA_AVAILABLE);
        intentFilter.addAction(ACTION_NOTIFICATION_SUCCESS);
        intentFilter.addAction(ACTION_FIND_DEVICE);
        intentFilter.addAction(ACTION_SEARCH_TIMEOUT);
        intentFilter.addAction(ACTION_START_SCAN);
        return intentFilter;
    }

    private void broadcastUpdate(String action) {
        mActivity.sendBroadcast(new Intent(action));
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (gatt != mBluetoothGatt) {
                // A client closed by connect() or closeService() reports no more.
                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcastUpdate(ACTION_GATT_CONNECTED);
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                closeHelper();
                if (mDisconnectRequested) {
                    closeService();
                }
                broadcastUpdate(ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (gatt != mBluetoothGatt || status != BluetoothGatt.GATT_SUCCESS) {
                return;
            }
            broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
            findCharacteristics(gatt);
            if (mNotifyCharacteristic == null) {
                Log.e(TAG, "no notifying characteristic on the device");
                return;
            }
            gatt.setCharacteristicNotification(mNotifyCharacteristic, true);
            BluetoothGattDescriptor descriptor = mNotifyCharacteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
            if (descriptor == null) {
                // Nothing to switch on: the device notifies as it is.
                onNotificationEnabled(gatt);
                return;
            }
            boolean indicate = (mNotifyCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0;
            descriptor.setValue(indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                    : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (gatt != mBluetoothGatt || !CLIENT_CHARACTERISTIC_CONFIG.equals(descriptor.getUuid())) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                onNotificationEnabled(gatt);
            } else {
                Log.e(TAG, "enabling notifications failed, status " + status);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            BleHelper helper = mBleHelper;
            if (gatt != mBluetoothGatt || helper == null) {
                return;
            }
            byte[] value = characteristic.getValue();
            if (value != null && value.length > 0) {
                helper.receive(value);
            }
        }
    };

    private void onNotificationEnabled(BluetoothGatt gatt) {
        closeHelper();
        mBleHelper = new BleHelper(gatt, mWriteCharacteristic != null ? mWriteCharacteristic : mNotifyCharacteristic);
        broadcastUpdate(ACTION_NOTIFICATION_SUCCESS);
    }

    /**
     * Picks the data characteristics: the first one that notifies (or indicates) and the first one
     * that can be written, looking at the device's own services before the standard ones.
     */
    private void findCharacteristics(BluetoothGatt gatt) {
        mNotifyCharacteristic = null;
        mWriteCharacteristic = null;
        for (int pass = 0; pass < 2; pass++) {
            for (BluetoothGattService service : gatt.getServices()) {
                if ((pass == 0) == isStandardService(service.getUuid())) {
                    continue;
                }
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    int properties = characteristic.getProperties();
                    if (mNotifyCharacteristic == null && (properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY
                            | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                        mNotifyCharacteristic = characteristic;
                    }
                    if (mWriteCharacteristic == null && (properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        mWriteCharacteristic = characteristic;
                    }
                }
            }
            if (mNotifyCharacteristic != null) {
                return;
            }
        }
    }

    /** Generic access, generic attribute, device information, battery and the like (0x18xx). */
    private static boolean isStandardService(UUID uuid) {
        String s = uuid.toString().toLowerCase();
        return s.startsWith("000018") && s.endsWith(SIG_UUID_SUFFIX);
    }

    /**
     * The oximeter's byte stream over one GATT connection: notified bytes are queued for
     * {@link #read(byte[])} (ReaderBLE), {@link #write(byte[])} sends to the device (SenderBLE). At
     * most BUFFER_SIZE unread bytes are kept; older ones are dropped when nobody reads.
     */
    public static class BleHelper {
        private static final int BUFFER_SIZE = 4096;
        private final BluetoothGatt mGatt;
        private final BluetoothGattCharacteristic mWriteCharacteristic;
        private final byte[] mBuffer = new byte[BUFFER_SIZE];
        private int mCount;
        private boolean mClosed;

        BleHelper(BluetoothGatt gatt, BluetoothGattCharacteristic writeCharacteristic) {
            mGatt = gatt;
            mWriteCharacteristic = writeCharacteristic;
        }

        synchronized void receive(byte[] data) {
            if (mClosed) {
                return;
            }
            int length = Math.min(data.length, BUFFER_SIZE);
            int drop = mCount + length - BUFFER_SIZE;
            if (drop > 0) {
                System.arraycopy(mBuffer, drop, mBuffer, 0, mCount - drop);
                mCount -= drop;
            }
            System.arraycopy(data, data.length - length, mBuffer, mCount, length);
            mCount += length;
            notifyAll();
        }

        /**
         * Waits until bytes have arrived and copies as many as fit into buffer.
         *
         * @return the number of bytes copied
         * @throws IOException when the connection has been closed
         */
        public synchronized int read(byte[] buffer) throws IOException {
            while (mCount == 0 && !mClosed) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IOException("interrupted");
                }
            }
            if (mCount == 0) {
                throw new IOException("connection closed");
            }
            int n = Math.min(buffer.length, mCount);
            System.arraycopy(mBuffer, 0, buffer, 0, n);
            System.arraycopy(mBuffer, n, mBuffer, 0, mCount - n);
            mCount -= n;
            return n;
        }

        /**
         * Sends bytes to the device.
         *
         * @throws IOException when the connection has been closed or the write was refused
         */
        public void write(byte[] data) throws IOException {
            synchronized (this) {
                if (mClosed) {
                    throw new IOException("connection closed");
                }
            }
            if (mWriteCharacteristic == null) {
                throw new IOException("device has no writable characteristic");
            }
            mWriteCharacteristic.setValue(data);
            if (!mGatt.writeCharacteristic(mWriteCharacteristic)) {
                throw new IOException("write refused");
            }
        }

        /** Ends the stream: a waiting read() fails once the queued bytes are gone. */
        synchronized void close() {
            mClosed = true;
            notifyAll();
        }
    }
}
