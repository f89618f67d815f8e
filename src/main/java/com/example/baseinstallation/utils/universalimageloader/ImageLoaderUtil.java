package com.example.baseinstallation.utils.universalimageloader;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

/**
 * Display options for ImageLoaders: memory and disk cache, rounded corners.
 * <p>
 * The callers pass two kinds of int in the same places: corner radius and margin in pixels, or an
 * image resource id to show while loading and on failure. A resource id always carries its package
 * in the top byte (0x01000000 or more), which no pixel size reaches, so the value tells which one
 * it is.
 */
public final class ImageLoaderUtil {

    private static final int RESOURCE_ID_MIN = 0x01000000;

    private ImageLoaderUtil() {
    }

    private static boolean isResourceId(int value) {
        return value >= RESOURCE_ID_MIN;
    }

    /**
     * Rounded corners of the given radius, or, given an image resource id, that image while loading
     * and on failure with square corners.
     */
    public static DisplayImageOptions getCircleOption(int roundPxOrImage) {
        if (isResourceId(roundPxOrImage)) {
            return build(0, 0, roundPxOrImage);
        }
        return build(roundPxOrImage, 0, 0);
    }

    /**
     * Rounded corners of roundPx, and either a margin in pixels or an image resource id to show
     * while loading and on failure.
     */
    public static DisplayImageOptions getCircleOption(int roundPx, int marginOrImage) {
        if (isResourceId(marginOrImage)) {
            return build(roundPx, 0, marginOrImage);
        }
        return build(roundPx, marginOrImage, 0);
    }

    private static DisplayImageOptions build(int roundPx, int margin, int imageRes) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(roundPx > 0 || margin > 0 ? new RoundedBitmapDisplayer(roundPx, margin) : new SimpleBitmapDisplayer());
        if (imageRes != 0) {
            builder.showImageOnLoading(imageRes).showImageForEmptyUri(imageRes).showImageOnFail(imageRes);
        }
        return builder.build();
    }
}
