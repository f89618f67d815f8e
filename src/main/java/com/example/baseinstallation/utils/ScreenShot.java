package com.example.baseinstallation.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

/**
 * Captures an activity's window to a PNG file. May be called from any thread: the window is drawn
 * on the main thread and the file is written on the calling thread.
 */
public class ScreenShot {

    private static final ScreenShot screenShot = new ScreenShot();

    public static ScreenShot getScreenShot() {
        return screenShot;
    }

    /**
     * Writes the capture to a new file in the picture folder and returns its path, or null when
     * nothing could be captured or written.
     */
    public String shoot(Activity activity) {
        File file = new File(FileUtil.getImageDir(activity), System.currentTimeMillis() + ".png");
        return save(capture(activity), file) ? file.getAbsolutePath() : null;
    }

    /**
     * Writes the capture to the given file.
     */
    public void shootcode(Activity activity, File file) {
        save(capture(activity), file);
    }

    private Bitmap capture(final Activity activity) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return draw(activity);
        }
        final Bitmap[] result = new Bitmap[1];
        final CountDownLatch latch = new CountDownLatch(1);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    result[0] = draw(activity);
                } finally {
                    latch.countDown();
                }
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result[0];
    }

    private Bitmap draw(Activity activity) {
        View view = activity.getWindow().getDecorView();
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private boolean save(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
