/*
 * Stand-in for the Umeng common SDK (com.umeng.commonsdk) written for this build: set-up of an
 * analytics service that does not exist here, so there is nothing to set up.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
