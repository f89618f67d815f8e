package com.example.baseinstallation.utils.glide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.baseinstallation.interfaces.InterfaceListener;

/**
 * Singleton wrapper over Glide loads.
 */
public class GlidePackaging {

    private static GlidePackaging glidePackaging = new GlidePackaging();

    public static GlidePackaging getGlidePackaging() {
        return glidePackaging;
    }

    private static RequestOptions defaultOptions() {
        Drawable placeholder = new ColorDrawable(Color.parseColor("#f6f6f6"));
        return new RequestOptions().centerCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Centre-cropped, with a grey placeholder while loading and on failure.
     */
    public void loadUri(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(defaultOptions()).into(imageView);
    }

    /**
     * As loadUri, without the fade so recycled list rows do not flicker.
     */
    public void loadUris(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(defaultOptions().dontAnimate()).into(imageView);
    }

    /**
     * The picture as it is (full-size viewer).
     */
    public void loadUriNoRequestOptions(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Plays an animated GIF resource.
     */
    public void loadGif(Context context, int gifRes, ImageView imageView) {
        Glide.with(context).asGif().load(gifRes).into(imageView);
    }

    /**
     * Loads the picture and hands it to listener.Succed.
     */
    public void loadUri(Context context, String url, final InterfaceListener listener) {
        Glide.with(context).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                listener.Succed(resource);
            }
        });
    }
}
