/*
 * Stand-in for the JPush push SDK (cn.jpush.android) written for this build. No push service stands
 * behind it and nothing is ever pushed; it only keeps whether push is stopped, as the settings and
 * the splash screen set and read it.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean pushStopped;

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    /** Push SDK set-up; the stand-in has nothing to set up. */
    public static void init(Context context) {
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    /** Statistics of the screen's visit; the stand-in counts nothing. */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
