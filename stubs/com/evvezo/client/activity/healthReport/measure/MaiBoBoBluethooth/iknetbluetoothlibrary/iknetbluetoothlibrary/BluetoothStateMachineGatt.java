/*
 * Stand-in for the blood-pressure meter library (iknetbluetoothlibrary) written for this build: the
 * parser of the meter's notification bytes. The stand-in meter reports its measurements through
 * BluetoothManager's listener, so no bytes are parsed here.
 */
package com.evvezo.client.activity.healthReport.measure.MaiBoBoBluethooth.iknetbluetoothlibrary.iknetbluetoothlibrary;

public class BluetoothStateMachineGatt {

    public void addData(byte[] data) {
    }
}
