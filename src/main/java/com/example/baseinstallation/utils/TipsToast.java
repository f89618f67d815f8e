package com.example.baseinstallation.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toast messages. The toast still showing is cancelled first, so a new message replaces it
 * instead of queueing behind it. Calls from other threads are moved to the main thread.
 */
public class TipsToast {

    private static Toast sToast;

    /**
     * Uses the application Context given to SharedPreferencesUtil.init.
     */
    public static void gank(String text) {
        gank(SharedPreferencesUtil.sAppContext, text);
    }

    public static void gank(Context context, final String text) {
        final Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(app, text);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(app, text);
                }
            });
        }
    }

    private static void show(Context app, String text) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(app, text, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
