/*
 * Stand-in for the ViseBle library (com.vise.baseble, 1.x API) written for this build. No radio
 * stands behind it: it plays the one BLE device that the run describes with setDevice(...).
 * - A scan answers that device once (if one is set) and ends with scanTimeout() after the scan
 *   timeout, unless it is stopped first.
 * - connect(...) to the device's address answers onConnectSuccess with a GATT client that holds the
 *   device's services. Other addresses get no answer, as a device out of range.
 * - Switching notifications on for a characteristic delivers the reading set with setNextReading(...)
 *   once, as that characteristic's value; a reading set later goes to the notifying characteristic
 *   when it is set.
 * - Writes are acknowledged.
 * Callbacks run on the main looper.
 */
package com.vise.baseble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.vise.baseble.callback.IConnectCallback;
import com.vise.baseble.callback.data.ICharacteristicCallback;
import com.vise.baseble.callback.scan.PeriodScanCallback;
import com.vise.baseble.exception.BleException;
import com.vise.baseble.model.BluetoothLeDevice;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViseBluetooth {

    private static final ViseBluetooth INSTANCE = new ViseBluetooth();
    /** Tags the posts that belong to the connection, so that disconnect() can drop them. */
    private static final Object CONNECTION = new Object();

    private static String deviceName;
    private static String deviceAddress;
    private static List<BluetoothGattService> deviceServices = new ArrayList<>();
    private static byte[] nextReading;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private int scanTimeout = 20 * 1000;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic notifyCharacteristic;
    private ICharacteristicCallback notifyCallback;

    public static ViseBluetooth getInstance() {
        return INSTANCE;
    }

    /**
     * The device in range: its advertised name, its address ("00:11:22:33:AA:BB") and its GATT
     * services. A null name or address takes it away. The connection to the device before it ends.
     */
    public static void setDevice(String name, String address, BluetoothGattService... services) {
        INSTANCE.disconnect();
        deviceName = name;
        deviceAddress = name == null ? null : address;
        deviceServices = new ArrayList<>(Arrays.asList(services));
    }

    /** The value the device notifies next, as its raw bytes. */
    public static void setNextReading(byte[] value) {
        nextReading = value == null ? null : value.clone();
        INSTANCE.handler.post(new Runnable() {
            @Override
            public void run() {
                INSTANCE.notifyReading();
            }
        });
    }

    public void init(Context context) {
        this.context = context;
    }

    /** Scan length in milliseconds for the next scans. */
    public ViseBluetooth setScanTimeout(int scanTimeout) {
        this.scanTimeout = scanTimeout;
        return this;
    }

    /** Serves both callback kinds (PeriodLScanCallback is a PeriodScanCallback). */
    public void startScan(final PeriodScanCallback callback) {
        if (callback == null) {
            return;
        }
        stopScan(callback);
        final String name = deviceName;
        final String address = deviceAddress;
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (address != null && adapter != null) {
            handler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    callback.onDeviceFound(new BluetoothLeDevice(adapter.getRemoteDevice(address), name));
                }
            }, callback, SystemClock.uptimeMillis());
        }
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                callback.scanTimeout();
            }
        }, callback, SystemClock.uptimeMillis() + scanTimeout);
    }

    public void stopScan(PeriodScanCallback callback) {
        if (callback != null) {
            handler.removeCallbacksAndMessages(callback);
        }
    }

    public void connect(final BluetoothDevice device, final boolean autoConnect, final IConnectCallback callback) {
        if (device == null || callback == null || deviceAddress == null
                || !deviceAddress.equalsIgnoreCase(device.getAddress())) {
            return;
        }
        final List<BluetoothGattService> services = deviceServices;
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                closeGatt();
                gatt = device.connectGatt(context, autoConnect, new BluetoothGattCallback() {
                });
                publishServices(gatt, services);
                callback.onConnectSuccess(gatt, BluetoothGatt.GATT_SUCCESS);
            }
        }, CONNECTION, SystemClock.uptimeMillis());
    }

    public void enableCharacteristicNotification(BluetoothGattCharacteristic characteristic,
                                                 ICharacteristicCallback callback, boolean isIndication) {
        if (callback == null) {
            return;
        }
        if (characteristic == null || gatt == null) {
            fail(callback, "not connected to this characteristic");
            return;
        }
        gatt.setCharacteristicNotification(characteristic, true);
        notifyCharacteristic = characteristic;
        notifyCallback = callback;
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                notifyReading();
            }
        }, CONNECTION, SystemClock.uptimeMillis());
    }

    public void writeCharacteristic(final BluetoothGattCharacteristic characteristic, final byte[] data,
                                    final ICharacteristicCallback callback) {
        if (characteristic == null || data == null || gatt == null) {
            fail(callback, "not connected to this characteristic");
            return;
        }
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                characteristic.setValue(data);
                if (callback != null) {
                    callback.onSuccess(characteristic);
                }
            }
        }, CONNECTION, SystemClock.uptimeMillis());
    }

    /** Closes the connection; nothing more is delivered for it. */
    public void disconnect() {
        handler.removeCallbacksAndMessages(CONNECTION);
        notifyCharacteristic = null;
        notifyCallback = null;
        closeGatt();
    }

    /** Releases the connection. Scans belong to their callers, who stop them. */
    public void clear() {
        disconnect();
    }

    private void closeGatt() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
    }

    private void notifyReading() {
        if (notifyCallback == null || nextReading == null) {
            return;
        }
        byte[] value = nextReading;
        nextReading = null;
        notifyCharacteristic.setValue(value);
        notifyCallback.onSuccess(notifyCharacteristic);
    }

    private void fail(final ICharacteristicCallback callback, final String description) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(new BleException(description));
            }
        });
    }

    /**
     * Makes the device's services those of the GATT client. On the Robolectric host the client's
     * table is kept by its shadow, which takes the services to discover; then discoverServices()
     * fills the client's table from them.
     */
    private static void publishServices(BluetoothGatt gatt, List<BluetoothGattService> services) {
        try {
            Class<?> shadowApi = Class.forName("org.robolectric.shadow.api.Shadow");
            Object shadow = shadowApi.getMethod("extract", Object.class).invoke(null, gatt);
            Method add = shadow.getClass().getMethod("addDiscoverableService", BluetoothGattService.class);
            for (BluetoothGattService service : services) {
                add.invoke(shadow, service);
            }
        } catch (ReflectiveOperationException e) {
            // Not the test host: the client discovers what the device really offers.
        }
        gatt.discoverServices();
    }
}
