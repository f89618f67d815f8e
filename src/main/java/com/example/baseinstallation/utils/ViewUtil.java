package com.example.baseinstallation.utils;

import android.content.Context;

/**
 * View helpers of the track screens.
 */
public class ViewUtil {

    public void showToast(Context context, String message) {
        TipsToast.gank(context, message);
    }
}
