package com.evvezo.client.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.evvezo.client.BaseApplication;

/**
 * Install-level settings of the app (kept apart from the login preferences, which are cleared on
 * logout) and the app's version code.
 */
public class SystemUtil {

    private static final String PREFS_NAME = "system_config";

    private static SharedPreferences getPreferences() {
        return BaseApplication.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static int getSharedInt(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    public static void setSharedInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    /**
     * The installed app's version code, 0 when the package cannot be read.
     */
    public static int getSystemVersionCode() {
        Context context = BaseApplication.mContext;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
