package com.example.baseinstallation.utils;

import android.util.Log;

/**
 * Debug log wrappers around android.util.Log. One-argument forms log under TAG, two-argument forms
 * take (tag, message). Nothing is logged when DEBUG is false.
 */
public class LogUtils {

    public static boolean DEBUG = true;
    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        if (DEBUG) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void i(int msg) {
        i(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void v(String msg) {
        if (DEBUG) {
            Log.v(TAG, String.valueOf(msg));
        }
    }
}
