package com.evvezo.client.activity.healthReport.measure.pc300.bluetooth;

/**
 * Connection state of the PC-300 link. Written only by ReceiveService, read by the PC-300 screens
 * (BasePc300BluetoothActivity opens ConnectActivity while isConnected is false) and by
 * ConnectActivity (a failed attempt rescans only while blueStatus is BLUE_STATUS_NONE).
 */
public class MyBluetooth {

    /** No link and no attempt running. */
    public static final int BLUE_STATUS_NONE = 0;
    /** The service is opening the adapter or connecting. */
    public static final int BLUE_STATUS_CONNECTING = 1;
    /** The link is open and being read. */
    public static final int BLUE_STATUS_CONNECTED = 2;

    public static boolean isConnected = false;

    public static int blueStatus = BLUE_STATUS_NONE;
}
