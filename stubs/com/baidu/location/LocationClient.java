/*
 * Stand-in for the Baidu location SDK (com.baidu.location) written for this build. The phone's
 * position is the one the run sets with setLocation(...). A started client hands it to its
 * listeners: once after start() (as soon as there is a position), and, with a scan span of 1000 ms
 * or more, again each time the position is set. Each position is also a gathered point of the
 * track service (LBSTraceClient). Callbacks run on the main looper.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.trace.LBSTraceClient;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final List<LocationClient> STARTED = new ArrayList<>();
    private static BDLocation location;

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    /** A fix has reached the listeners since start(). */
    private boolean located;

    public LocationClient(Context context) {
    }

    /** The phone's position from now on. */
    public static void setLocation(BDLocation newLocation) {
        location = newLocation;
        LBSTraceClient.feedPoint(newLocation.getLatitude(), newLocation.getLongitude(),
                System.currentTimeMillis() / 1000);
        for (LocationClient client : new ArrayList<>(STARTED)) {
            client.deliverLater();
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return STARTED.contains(this);
    }

    public void start() {
        if (isStarted()) {
            return;
        }
        STARTED.add(this);
        located = false;
        if (location != null) {
            deliverLater();
        }
    }

    public void stop() {
        STARTED.remove(this);
    }

    private void deliverLater() {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (!isStarted() || location == null || (located && option.scanSpan < 1000)) {
                    return;
                }
                located = true;
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }
}
