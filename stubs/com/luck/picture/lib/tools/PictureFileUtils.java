// Stand-in for the PictureSelector library (com.luck.picture.lib), written for this build.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    /**
     * The folder in the app's cache where compressed pictures are written.
     */
    public static File getCompressDir(Context context) {
        File dir = new File(context.getCacheDir(), "picture_compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Deletes the compressed pictures written so far.
     */
    public static void deleteCacheDirFile(Context context) {
        File[] files = getCompressDir(context).listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
