// Stand-in for the ViseLog library (com.vise.log), written for this build.
package com.vise.log.inner;

import android.util.Log;

/**
 * Writes log lines to logcat through android.util.Log.
 */
public class LogcatTree implements Tree {
    @Override
    public void i(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void d(String tag, String message) {
        Log.d(tag, message);
    }
}
