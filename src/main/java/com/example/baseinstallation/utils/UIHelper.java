/*
 * Keeps at most one loading dialog in a static field and shows or hides it on the main thread.
 * Both methods post themselves to the main thread when called from any other thread. Showing
 * always hides the previous dialog first.
 */
package com.example.baseinstallation.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.example.baseinstallation.R;

/**
 * The one loading dialog shown while a request runs. hideDialogForLoading may be called any
 * number of times, also when nothing is shown or the activity is gone.
 */
public class UIHelper {

    private static Dialog sLoadingDialog;

    public static void showDialogForLoading(final Activity activity, final String msg, final boolean cancelable) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showDialogForLoading(activity, msg, cancelable);
                }
            });
            return;
        }
        // Dismissing first keeps a second show from leaving the earlier dialog on screen with
        // nothing referencing it.
        hideDialogForLoading();
        // The check comes after the hide, so the old dialog is still cleared even when no new one
        // is opened for a finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity, R.style.progress_dialog);
        dialog.setContentView(R.layout.dialog);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        TextView text = (TextView) dialog.findViewById(R.id.id_tv_loadingmsg);
        if (text != null) {
            text.setText(msg);
        }
        dialog.show();
        sLoadingDialog = dialog;
    }

    public static void hideDialogForLoading() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    hideDialogForLoading();
                }
            });
            return;
        }
        Dialog dialog = sLoadingDialog;
        // The field is cleared before dismissing, so repeated calls or a failed dismiss never
        // reach the same dialog again.
        sLoadingDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The window of a destroyed activity is already gone.
            }
        }
    }
}
