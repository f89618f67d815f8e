/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics) written for this build: screen visits
 * and process ends are reported to no one.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onKillProcess(Context context) {
    }
}
