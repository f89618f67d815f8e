/*
 * Static helpers for device and app details: version name and code from the package manager, the
 * phone's device id, API level checks, external storage state and a short vibration. The lookups
 * that need a context use the application's static context, so it must be set before they are
 * called.
 */
package com.evvezo.client.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.evvezo.client.BaseApplication;

public class DeviceUtil {
    /**
     * Logs the version name at error level, and returns "0.0" if the lookup throws.
     */
    public static String getLocalVersionName() {
        String s;
        try {
            PackageInfo packageInfo = BaseApplication.mContext.getPackageManager()
                    .getPackageInfo(BaseApplication.mContext.getPackageName(), 0);
            Log.e("DeviceInfoUtil", packageInfo.versionName);
            s = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            s = "0.0";
        }
        return s;

    }

    /**
     * Returns 0 if the lookup throws.
     */
    public static int getLocalVersionCode() {
        int s = 0;
        try {
            PackageInfo packageInfo = BaseApplication.mContext.getPackageManager()
                    .getPackageInfo(BaseApplication.mContext.getPackageName(), 0);
            s = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * getDeviceId needs the phone-state permission.
     */
    public static String getImei() {
        TelephonyManager TelephonyMgr = (TelephonyManager)
                BaseApplication.mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String szImei = TelephonyMgr.getDeviceId();
        return szImei;
    }

    public static int getSystemVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * True when the running API level is at least api, e.g. on level 23 isSupport(21) is true.
     */
    public static boolean isSupport(int api) {
        return Build.VERSION.SDK_INT >= api;
    }

    public static boolean hasSdcard() {
        // "mounted" is the value of Environment.MEDIA_MOUNTED, so this is true only while external
        // storage is mounted with read and write access.
        return Environment.getExternalStorageState().equals("mounted");
    }

    public static void shockPhone(Context context){
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // One pass lasting 1000 ms in total.
        long[] pattern = { 100, 400, 100, 400 };   // 停止 开启 停止 开启
        vib.vibrate(pattern, -1);           //-1则不重复
    }
}
