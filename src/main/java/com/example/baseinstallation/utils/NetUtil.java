/*
 * Delegates to HttpUtils.isNetWorkConnected: true when an active network is connected.
 */
package com.example.baseinstallation.utils;

import android.content.Context;

/**
 * Network state.
 */
public class NetUtil {

    public static boolean isConn(Context context) {
        return HttpUtils.isNetWorkConnected(context);
    }
}
