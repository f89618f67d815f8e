/*
 * Loads pictures from a url into an ImageView through three levels: a memory LruCache keyed by
 * url, then a file in the app cache directory named by the url's MD5, then an HTTP download that
 * fills the file. disPlay2 runs on the calling thread only as far as the memory lookup. Disk and
 * network work run on a pool of three threads, and the result is posted back to the main thread.
 * The view's tag carries the url it currently wants, so a late result for an older url is dropped.
 */
package com.evvezo.client.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the background picture of a music scene: from memory, else from the disk cache, else from
 * the network (then kept in both caches).
 */
public class MyBitmapUtils {

    private static final String CACHE_DIR = "music_images";

    private static volatile MyBitmapUtils instance;

    private final LruCache<String, Bitmap> mMemoryCache;
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(3);
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private MyBitmapUtils() {
        // Budget is an eighth of the heap limit in bytes, matching sizeOf, which also counts
        // bytes; a 256 MB limit gives a 32 MB cache.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public static MyBitmapUtils getInstance() {
        if (instance == null) {
            synchronized (MyBitmapUtils.class) {
                if (instance == null) {
                    instance = new MyBitmapUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Shows the picture at url in imageView. When the view is given another url before this one
     * has loaded, the older picture is not shown.
     */
    public void disPlay2(final ImageView imageView, final String url) {
        if (imageView == null || url == null || url.length() == 0) {
            return;
        }
        // The tag is set before any return so the posted callback below can tell whether this url
        // is still the one the view wants.
        imageView.setTag(url);
        Bitmap bitmap = mMemoryCache.get(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            return;
        }
        final File cacheDir = new File(imageView.getContext().getCacheDir(), CACHE_DIR);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                File file = new File(cacheDir, md5(url));
                Bitmap loaded = null;
                // Locking on the interned path makes two tasks for the same url run one after the
                // other, so the second finds the finished file instead of downloading and writing
                // it again.
                synchronized (file.getAbsolutePath().intern()) {
                    if (file.exists()) {
                        loaded = BitmapFactory.decodeFile(file.getAbsolutePath());
                    }
                    // A file that exists but fails to decode is downloaded again over itself.
                    if (loaded == null) {
                        loaded = download(url, file);
                    }
                }
                if (loaded == null) {
                    return;
                }
                mMemoryCache.put(url, loaded);
                final Bitmap result = loaded;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Drops the picture when disPlay2 was called for this view with another
                        // url meanwhile; the memory cache still keeps it.
                        if (url.equals(imageView.getTag())) {
                            imageView.setImageBitmap(result);
                        }
                    }
                });
            }
        });
    }

    private Bitmap download(String url, File file) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            // Any non-200 answer returns null before a file is created, so the disk cache holds no
            // error pages.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
                in.close();
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap == null) {
                // An undecodable download is removed so the next call retries instead of decoding
                // the same bad file each time.
                file.delete();
            }
            return bitmap;
        } catch (Exception e) {
            // Removes a partly written file left by a failed read or write.
            file.delete();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff keeps a negative byte to two hex digits, so the 16-byte digest
                // always gives 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Falls back to the decimal hash code as the file name when the digest cannot be
            // computed.
            return String.valueOf(text.hashCode());
        }
    }
}
