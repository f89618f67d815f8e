// Stand-in for the PictureSelector library (com.luck.picture.lib), written for this build.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks media through the system's document picker and previews media in the system's viewers.
 * <p>
 * {@code create(activity).openGallery(type)...forResult(code)} opens the picker; the activity's
 * onActivityResult then reads the choice with {@link #obtainMultipleResult(Intent)}: the items
 * passed to selectionMedia first, then the newly picked ones, at most maxSelectNum in all. With
 * compress(true) each picked image is also written as a JPEG of at most 1280 px on its longer side
 * into the app's cache, upright, and its size is recorded.
 */
public final class PictureSelector {
    private static final String EXTRA_RESULT = "com.luck.picture.lib.RESULT";
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    private static Context appContext;
    private static List<LocalMedia> pendingSelection = new ArrayList<LocalMedia>();
    private static int pendingMax = 9;
    private static boolean pendingCompress;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    /**
     * @param mimeType 1 image, 2 video, 3 audio (see PictureMimeType)
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    static synchronized void setPending(List<LocalMedia> selection, int max, boolean compress) {
        pendingSelection = selection;
        pendingMax = max;
        pendingCompress = compress;
    }

    /**
     * Shows item {@code position} of {@code medias} in the system's image viewer.
     */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        if (medias == null || position < 0 || position >= medias.size()) {
            return;
        }
        // Only the item at position opens, in whatever app handles images; the library's own
        // preview shows the whole list to page through, starting at position.
        view(medias.get(position).getPath(), "image/*");
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        if (path == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            intent.setData(uri);
        } else {
            intent.setDataAndType(uri, type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        activity.startActivity(intent);
    }

    /**
     * The items chosen in the picker whose result {@code data} is. Reading the same result again
     * gives the same items without picking or compressing anew.
     */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<LocalMedia>();
        if (data == null) {
            return result;
        }
        Object stored = data.getSerializableExtra(EXTRA_RESULT);
        if (stored instanceof ArrayList) {
            result.addAll((ArrayList<LocalMedia>) stored);
            return result;
        }
        List<LocalMedia> previous;
        int max;
        boolean compress;
        synchronized (PictureSelector.class) {
            previous = pendingSelection;
            max = pendingMax;
            compress = pendingCompress;
        }
        result.addAll(previous);
        List<Uri> picked = new ArrayList<Uri>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                picked.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        for (Uri uri : picked) {
            if (result.size() >= max) {
                break;
            }
            if (uri == null || contains(result, uri.toString())) {
                continue;
            }
            // Compression runs here, on the thread that reads the result (the main thread when
            // called from onActivityResult), whereas the library compresses in its own picker
            // before the result comes back.
            result.add(toMedia(uri, compress, result.size()));
        }
        data.putExtra(EXTRA_RESULT, new ArrayList<LocalMedia>(result));
        return result;
    }

    private static boolean contains(List<LocalMedia> list, String path) {
        for (LocalMedia m : list) {
            if (path.equals(m.getPath())) {
                return true;
            }
        }
        return false;
    }

    private static LocalMedia toMedia(Uri uri, boolean compress, int index) {
        LocalMedia media = new LocalMedia();
        media.setPath(uri.toString());
        // Without a create() call in this process there is no context, so the item keeps only its
        // path, with no type, size or compressed copy.
        if (appContext == null) {
            return media;
        }
        ContentResolver resolver = appContext.getContentResolver();
        String type = resolver.getType(uri);
        media.setPictureType(type != null ? type : "image/jpeg");
        if (!media.getPictureType().startsWith("image")) {
            return media;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(resolver, uri, bounds);
            media.setWidth(bounds.outWidth);
            media.setHeight(bounds.outHeight);
            if (!compress) {
                return media;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = decode(resolver, uri, options);
            if (bitmap == null) {
                return media;
            }
            bitmap = scaleAndRotate(bitmap, rotation(resolver, uri));
            File out = new File(PictureFileUtils.getCompressDir(appContext),
                    "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
            OutputStream os = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os);
            } finally {
                os.close();
            }
            media.setWidth(bitmap.getWidth());
            media.setHeight(bitmap.getHeight());
            bitmap.recycle();
            media.setCompressPath(out.getAbsolutePath());
            media.setCompressed(true);
        } catch (IOException e) {
            // The item stays uncompressed; callers check isCompressed().
        }
        return media;
    }

    private static Bitmap decode(ContentResolver resolver, Uri uri, BitmapFactory.Options options) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    private static int rotation(ContentResolver resolver, Uri uri) {
        try {
            InputStream in = resolver.openInputStream(uri);
            if (in == null) {
                return 0;
            }
            try {
                int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Shrinks {@code bitmap} so its longer side is at most MAX_SIDE and turns it upright.
     */
    private static Bitmap scaleAndRotate(Bitmap bitmap, int degrees) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        float scale = longer > MAX_SIDE ? (float) MAX_SIDE / longer : 1f;
        if (scale == 1f && degrees == 0) {
            return bitmap;
        }
        Matrix m = new Matrix();
        m.postScale(scale, scale);
        m.postRotate(degrees);
        Bitmap out = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        if (out != bitmap) {
            bitmap.recycle();
        }
        return out;
    }
}
