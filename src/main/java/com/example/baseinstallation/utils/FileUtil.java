package com.example.baseinstallation.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * App folders and the update installer. Files are shared with other apps through the FileProvider
 * with authority "<package>.fileprovider".
 */
public class FileUtil {

    private static File appDir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Folder for the downloaded update APK.
     */
    public static String getVersionPath(Context context) {
        return appDir(context, Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    /**
     * Folder for screenshots and other cached pictures.
     */
    public static File getImageDir(Context context) {
        return appDir(context, Environment.DIRECTORY_PICTURES);
    }

    /**
     * Deletes the files in dir whose names end with suffix.
     */
    public static void delete(File dir, String suffix) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(suffix)) {
                file.delete();
            }
        }
    }

    /**
     * Starts the package installer for the APK.
     */
    public static void installAPK(File apk, Context context) {
        Intent intent = installIntent(apk, context);
        context.startActivity(intent);
    }

    /**
     * The installer intent for the APK (for a notification).
     */
    public static Intent getInstallIntent(File apk) {
        return installIntent(apk, SharedPreferencesUtil.sAppContext);
    }

    private static Intent installIntent(File apk, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }
}
