package com.evvezo.client.utils.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

/**
 * Progress notification of the app-update download, drawn with a custom layout.
 * The layout shows the title in the TextView @android:id/title, the status text in the TextView
 * @android:id/text1 and the progress in the ProgressBar @android:id/progress.
 */
public class MyNotification {

    private static final String CHANNEL_ID = "download";

    private final Context mContext;
    private final PendingIntent mPendingIntent;
    private final int mNotificationId;
    private final NotificationManager mManager;
    private Notification.Builder mBuilder;
    private RemoteViews mRemoteViews;
    private int mProgress;

    public MyNotification(Context context, PendingIntent pendingIntent, int notificationId) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mPendingIntent = pendingIntent;
        mNotificationId = notificationId;
        mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Shows the notification with the given icon, title and text and an empty progress bar.
     */
    public void showCustomizeNotification(int icon, String title, String text, int layout) {
        mRemoteViews = new RemoteViews(mContext.getPackageName(), layout);
        mRemoteViews.setTextViewText(android.R.id.title, title);
        mRemoteViews.setTextViewText(android.R.id.text1, text);
        mRemoteViews.setProgressBar(android.R.id.progress, 100, 0, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW);
            mManager.createNotificationChannel(channel);
            mBuilder = new Notification.Builder(mContext, CHANNEL_ID);
        } else {
            mBuilder = new Notification.Builder(mContext);
        }
        mBuilder.setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(mPendingIntent)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContent(mRemoteViews);
        notifyManager();
    }

    /**
     * Moves the progress bar to percent (0-100); the text shows the percentage too.
     */
    public void changeProgressStatus(int percent) {
        if (mBuilder == null || percent == mProgress) {
            return;
        }
        mProgress = percent;
        mRemoteViews.setProgressBar(android.R.id.progress, 100, percent, false);
        mRemoteViews.setTextViewText(android.R.id.text1, percent + "%");
        notifyManager();
    }

    /**
     * Replaces the status text (finished, failed, cancelled); the notification can then be
     * swiped away.
     */
    public void changeNotificationText(String text) {
        if (mBuilder == null) {
            return;
        }
        mRemoteViews.setTextViewText(android.R.id.text1, text);
        mBuilder.setContentText(text).setOngoing(false).setAutoCancel(true);
        notifyManager();
    }

    private void notifyManager() {
        mBuilder.setContent(mRemoteViews);
        mManager.notify(mNotificationId, mBuilder.build());
    }
}
