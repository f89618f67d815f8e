/*
 * Lets an activity get a picture from the camera or the album, then turns it into a file path or a
 * bounded bitmap. getByCamera or getByAlbum starts the chooser with a private request code. The
 * caller hands its activity result to onActivityResult, which uses those codes and the static
 * sCameraFile to return a Uri. getImageAbsolutePath turns that Uri into a readable path, copying
 * the content into the cache folder when needed. getImageThumbnail then decodes that path into a
 * bitmap of limited size.
 */
package com.example.baseinstallation.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picking a picture (avatar) from the camera or the album. Start with getByCamera/getByAlbum and
 * pass the activity result to onActivityResult, which returns the picture's Uri.
 */
public class SelectPicUtil {

    /**
     * Both codes must stay distinct from the caller's own request codes, since onActivityResult
     * tells the two flows apart only by them.
     */
    private static final int REQUEST_CAMERA = 0x51;
    private static final int REQUEST_ALBUM = 0x52;

    /** The file the camera writes into. */
    private static File sCameraFile;

    /**
     * Only the latest camera file is remembered, so starting a second capture before the first
     * result arrives replaces the file onActivityResult will look at.
     */
    public static void getByCamera(Activity activity) {
        File dir = FileUtil.getImageDir(activity);
        // A timestamped name gives each capture its own file instead of overwriting an earlier
        // picture.
        sCameraFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", sCameraFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(sCameraFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public static void getByAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * The picture chosen or taken, or null when the result is not one of these requests or was
     * cancelled.
     */
    public static Uri onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        // A zero length means the camera returned without writing the picture, so null is returned
        // rather than an empty file.
        if (requestCode == REQUEST_CAMERA && sCameraFile != null && sCameraFile.length() > 0) {
            return Uri.fromFile(sCameraFile);
        }
        if (requestCode == REQUEST_ALBUM && data != null) {
            return data.getData();
        }
        return null;
    }

    /**
     * A file path for the Uri. Content that has no readable path is copied to a cache file, whose
     * path is returned.
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                // Only documents on the primary volume are mapped to a path; others leave path
                // null and are copied below.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    path = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                try {
                    // A document id that is not a number leaves path null, so the content is
                    // copied instead.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    path = queryDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    path = null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                // The part after the colon is used as the _ID of a row in the external images
                // table.
                if (split.length > 1) {
                    path = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Images.Media._ID + "=?", new String[]{split[1]});
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            path = queryDataColumn(context, uri, null, null);
        }
        // A path from the _data column may not be readable by this app, so it is used only when
        // the file can be read; otherwise the content is streamed into a cache copy.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String queryDataColumn(Context context, Uri uri, String selection, String[] args) {
        Cursor cursor = null;
        try {
            // Returns the _data column of the first row, or null when there is no row or the
            // provider throws.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, selection, args, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        // Each call writes a new timestamped file in the cache folder and returns its path, or
        // null when the stream cannot be opened or read.
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The picture decoded at a size that fits in maxWidth x maxHeight (aspect kept), or null.
     */
    public static Bitmap getImageThumbnail(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The bounds-only decode leaves outWidth or outHeight non-positive when the file cannot be
        // decoded.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Doubles the sample size while halving again would still reach a limit. For a 4000x3000
        // file with limits 800x600, sample goes 1, 2, 4 and stops, since 500 and 375 fall below
        // the limits. The decode is then about 1000x750.
        while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // In that example scale is min(800/1000, 600/750) = 0.8, giving 800x600; a scale of 1 or
        // more means the decoded bitmap already fits.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        // Math.max keeps each side at least one pixel after rounding.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        // createScaledBitmap may return the same bitmap, which must not be recycled.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}
