package com.example.baseinstallation.utils;

import android.widget.ImageView;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Image loading through xUtils (x.image()), with one option set per kind of picture.
 */
public class xUtilsImageLoader {

    private static final xUtilsImageLoader xUtils = new xUtilsImageLoader();

    /** Device pictures: whole picture, fitted into the view. */
    private final ImageOptions mFit = new ImageOptions.Builder()
            .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
            .setFadeIn(true)
            .build();
    /** Plan logos: round. */
    private final ImageOptions mCircle = new ImageOptions.Builder()
            .setCircular(true)
            .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            .build();
    /** Product, doctor and notice pictures: fill the view, cropped. */
    private final ImageOptions mCrop = new ImageOptions.Builder()
            .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            .setFadeIn(true)
            .build();

    public static xUtilsImageLoader getXUtils() {
        return xUtils;
    }

    public void display(ImageView imageView, String url) {
        x.image().bind(imageView, url, mFit);
    }

    public void display2(ImageView imageView, String url) {
        x.image().bind(imageView, url, mCircle);
    }

    public void display3(ImageView imageView, String url) {
        x.image().bind(imageView, url, mCrop);
    }

    /**
     * Shows the image resource while loading and when the picture cannot be loaded.
     */
    public void displayImage(ImageView imageView, String url, int imageRes) {
        ImageOptions options = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setLoadingDrawableId(imageRes)
                .setFailureDrawableId(imageRes)
                .build();
        x.image().bind(imageView, url, options);
    }
}
