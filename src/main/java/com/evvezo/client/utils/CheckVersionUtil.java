/*
 * Downloads an update package into the app's version folder through xUtils, shows progress in a
 * custom notification and starts installing the file once it is saved. One eagerly created
 * instance is shared, and getInstance replaces the static context on every call, so a download
 * uses whichever context was passed last. Within a download, onStarted builds the notification
 * that the error, progress and success callbacks then update.
 */
package com.evvezo.client.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.example.baseinstallation.utils.FileUtil;
import com.evvezo.client.R;
import com.evvezo.client.utils.app.MyNotification;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class CheckVersionUtil {
    private static Context mContext;
    private static CheckVersionUtil INSTANCE = new CheckVersionUtil();
    /**
     * False while a download runs; set to true only in onSuccess, just before installation is
     * started.
     */
    public boolean bl;
    private Intent updateIntent;
    private MyNotification myNotification;

    public static CheckVersionUtil getInstance(Context context) {
        mContext = context;
        return INSTANCE;
    }

    /**
     * Returns an empty string if the package lookup fails; it uses only the given context, not the
     * shared instance.
     */
    public static String getLocalVersionName(Context ctx) {
        String localVersion = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    private void downLoad(String url) {
        RequestParams params =
                new RequestParams(url);
        // onStarted rebuilds this same path for the install intent, so the two must stay
        // identical.
        params.setSaveFilePath(FileUtil.getVersionPath(mContext) + "/eHealthCare.apk");
        params.setCancelFast(true);
        bl = false;
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onCancelled(CancelledException cex) {
                myNotification.changeNotificationText("取消文件下载");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                TipsToast.gank("下载失败，请检查网络连接！");
                myNotification.changeNotificationText("文件下载失败！");
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(File result) {
                bl = true;
                FileUtil.installAPK(result, mContext);
                myNotification.changeNotificationText("下载完成");
            }


            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Percentage of bytes received so far, e.g. 512 of 2048 gives 25.
                myNotification.changeProgressStatus((int) (((double) current / total) * 100));
            }

            @Override
            public void onStarted() {
                String s = FileUtil.getVersionPath(mContext) + "/eHealthCare.apk";
                updateIntent = FileUtil.getInstallIntent(new File(s));
                // Tapping the notification launches the install intent for the file being
                // downloaded; the request code and flags are both 0.
                PendingIntent updatePendingIntent = PendingIntent.getActivity(
                        mContext, 0, updateIntent, 0);
                myNotification = new MyNotification(mContext, updatePendingIntent, 1);
                myNotification.showCustomizeNotification(R.mipmap.ic_launcher, mContext.getString(R.string.app_name), "正在下载", R.layout.notification_download);
            }

            @Override
            public void onWaiting() {

            }
        });
    }

}
