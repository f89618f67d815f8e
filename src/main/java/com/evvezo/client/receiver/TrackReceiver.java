package com.evvezo.client.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

/**
 * Keeps track gathering alive with the screen off: holds the partial wake lock while the screen is
 * off and lets it go when the screen comes back; logs the track service's GPS status broadcasts.
 */
public class TrackReceiver extends BroadcastReceiver {

    private static final String TAG = "TrackReceiver";
    private static final String ACTION_GPS_STATUS = "com.baidu.trace.action.GPS_STATUS";

    private final PowerManager.WakeLock wakeLock;

    public TrackReceiver(PowerManager.WakeLock wakeLock) {
        this.wakeLock = wakeLock;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            if (wakeLock != null && !wakeLock.isHeld()) {
                wakeLock.acquire();
            }
        } else if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_USER_PRESENT.equals(action)) {
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        } else if (ACTION_GPS_STATUS.equals(action)) {
            Log.i(TAG, "GPS status: " + intent.getExtras());
        }
    }
}
