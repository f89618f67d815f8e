/*
 * Stand-in for the com.coolerfall.daemon keep-alive library written for this build: it keeps no
 * process alive.
 */
package com.coolerfall.daemon;

import android.app.Service;

public class Daemon {

    /** Would restart daemonService every interval seconds after the process dies; does nothing here. */
    public static void run(Service service, Class<? extends Service> daemonService, int interval) {
    }
}
