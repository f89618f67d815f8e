/*
 * Stand-in for the com.adam.gpsstatus library written for this build: the GPS satellite-status
 * watcher of the riding screen. The stand-in watches nothing and reports no status; it accepts the
 * screen's registration and its location updates.
 */
package com.adam.gpsstatus;

import android.content.Context;
import android.location.Location;

public class GpsStatusProxy {
    private static GpsStatusProxy instance;

    private GpsStatusProxy() {
    }

    public static GpsStatusProxy getInstance(Context context) {
        if (instance == null) {
            instance = new GpsStatusProxy();
        }
        return instance;
    }

    public void register() {
    }

    public void unRegister() {
    }

    public void notifyLocation(Location location) {
    }
}
