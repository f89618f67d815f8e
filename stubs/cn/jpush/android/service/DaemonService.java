/*
 * Stand-in for the JPush push SDK (cn.jpush.android) written for this build: the SDK's keep-alive
 * service, which the step counter names to the daemon. It does nothing and cannot be bound.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DaemonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
