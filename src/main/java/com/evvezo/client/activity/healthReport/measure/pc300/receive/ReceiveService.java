package com.evvezo.client.activity.healthReport.measure.pc300.receive;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import com.evvezo.client.activity.healthReport.measure.pc300.bluetooth.MyBluetooth;
import com.fennolor.SpotCheck.SpotReceiver;

import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * Owns the Bluetooth link to the PC-300 monitor while HealthReportActivity is open. ConnectActivity
 * hands over the device it found with a "startDiscovery" broadcast (extra "device"); the service
 * opens a serial (RFCOMM) connection to it and answers with "state_change" broadcasts (extra
 * "arg1": CONNECTING, then CONNECTED or CONNECTFILE). "stopDiscovery" stops a running discovery,
 * "disconnect" drops the link, and "bluetooth_off" is sent when the adapter goes off. The state is
 * kept in MyBluetooth for the measuring screens.
 */
public class ReceiveService extends Service {

    private static final String TAG = "ReceiveService";

    /** Serial port profile (Bluetooth SIG). */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static final String ACTION_START_DISCOVERY = "startDiscovery";
    public static final String ACTION_STOP_DISCOVERY = "stopDiscovery";
    public static final String ACTION_DISCONNECT = "disconnect";
    public static final String ACTION_STATE_CHANGE = "state_change";
    public static final String ACTION_BLUETOOTH_OFF = "bluetooth_off";

    public static final String STATE_CONNECTING = "CONNECTING";
    public static final String STATE_CONNECTED = "CONNECTED";
    public static final String STATE_CONNECTFILE = "CONNECTFILE";

    private BluetoothAdapter mAdapter;
    /** Socket of the current link (connecting or connected); null when there is none. */
    private BluetoothSocket mSocket;

    @Override
    public void onCreate() {
        super.onCreate();
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        IntentFilter filter = new IntentFilter(ACTION_START_DISCOVERY);
        filter.addAction(ACTION_STOP_DISCOVERY);
        filter.addAction(ACTION_DISCONNECT);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(mReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
        closeLink();
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_START_DISCOVERY.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra("device");
                if (device != null) {
                    connect(device);
                }
            } else if (ACTION_STOP_DISCOVERY.equals(action)) {
                if (mAdapter != null) {
                    mAdapter.cancelDiscovery();
                }
            } else if (ACTION_DISCONNECT.equals(action)) {
                closeLink();
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_OFF) {
                    closeLink();
                    sendBroadcast(new Intent(ACTION_BLUETOOTH_OFF));
                }
            }
        }
    };

    private void sendState(String state) {
        sendBroadcast(new Intent(ACTION_STATE_CHANGE).putExtra("arg1", state));
    }

    /**
     * Opens the link to the device on a thread of its own. While a link is being opened nothing
     * else is started; while one is open, CONNECTED is reported again.
     */
    private void connect(final BluetoothDevice device) {
        synchronized (this) {
            if (MyBluetooth.blueStatus != MyBluetooth.BLUE_STATUS_NONE) {
                if (MyBluetooth.isConnected) {
                    sendState(STATE_CONNECTED);
                }
                return;
            }
            MyBluetooth.blueStatus = MyBluetooth.BLUE_STATUS_CONNECTING;
        }
        sendState(STATE_CONNECTING);
        new Thread(new Runnable() {
            @Override
            public void run() {
                runLink(device);
            }
        }, "PC300Link").start();
    }

    private void runLink(BluetoothDevice device) {
        BluetoothSocket socket = null;
        InputStream in;
        try {
            if (mAdapter != null) {
                // A running discovery slows the connection down or makes it fail.
                mAdapter.cancelDiscovery();
            }
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            synchronized (this) {
                if (MyBluetooth.blueStatus != MyBluetooth.BLUE_STATUS_CONNECTING) {
                    // Dropped by "disconnect" before the socket existed.
                    socket.close();
                    return;
                }
                mSocket = socket;
            }
            socket.connect();
            in = socket.getInputStream();
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "connecting to the PC-300 failed", e);
            if (linkEnded(socket)) {
                sendState(STATE_CONNECTFILE);
            }
            return;
        }
        synchronized (this) {
            if (mSocket != socket) {
                // Dropped by "disconnect" while connecting.
                linkEnded(socket);
                return;
            }
            MyBluetooth.isConnected = true;
            MyBluetooth.blueStatus = MyBluetooth.BLUE_STATUS_CONNECTED;
        }
        sendState(STATE_CONNECTED);
        // Reads until the link breaks. The PC-300 packets are decoded by the vendor SDK, whose
        // readings go to StaticReceive while the link is open; the SDK stand-in of this build
        // decodes nothing, so the bytes are only taken off the link here.
        SpotReceiver.Start(new StaticReceive());
        byte[] buffer = new byte[1024];
        try {
            while (in.read(buffer) >= 0) {
                // keep reading
            }
        } catch (IOException e) {
            Log.i(TAG, "PC-300 link closed: " + e.getMessage());
        }
        SpotReceiver.Stop();
        linkEnded(socket);
    }

    /**
     * Closes the socket of a link that has ended; when it was the current link the state goes back
     * to "not connected".
     *
     * @return true when it was the current link, false when it had already been dropped
     */
    private boolean linkEnded(BluetoothSocket socket) {
        boolean current;
        synchronized (this) {
            current = mSocket == socket || (socket == null && MyBluetooth.blueStatus == MyBluetooth.BLUE_STATUS_CONNECTING);
            if (current) {
                mSocket = null;
                MyBluetooth.isConnected = false;
                MyBluetooth.blueStatus = MyBluetooth.BLUE_STATUS_NONE;
            }
        }
        closeQuietly(socket);
        return current;
    }

    /** Drops the link, if any; a connection still being opened is aborted. */
    private void closeLink() {
        BluetoothSocket socket;
        synchronized (this) {
            socket = mSocket;
            mSocket = null;
            MyBluetooth.isConnected = false;
            MyBluetooth.blueStatus = MyBluetooth.BLUE_STATUS_NONE;
        }
        closeQuietly(socket);
    }

    private static void closeQuietly(BluetoothSocket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                Log.e(TAG, "closing the PC-300 socket failed", e);
            }
        }
    }
}
