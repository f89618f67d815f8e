/*
 * Stand-in for the body-fat scale BLE SDK (com.kitnew.ble) written for this build: hands out the
 * scale API (see QNBleApi for what the stand-in scale does).
 */
package com.kitnew.ble;

import android.content.Context;

public class QNApiManager {
    public static QNBleApi getApi(Context context) {
        return QNBleApi.INSTANCE;
    }
}
