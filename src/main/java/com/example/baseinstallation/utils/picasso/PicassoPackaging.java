/*
 * Wraps Picasso loads into an ImageView with placeholder and error drawables, through one shared
 * instance from getPicassoPackaging. loadUri loads an address string and scales it to the view
 * with fit(), while loadFile loads a local path without fit(). Each has an overload that also
 * applies a transformation.
 */
package com.example.baseinstallation.utils.picasso;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

public class PicassoPackaging {

    private static PicassoPackaging picassoPackaging = new PicassoPackaging();

    public static PicassoPackaging getPicassoPackaging() {
        return picassoPackaging;
    }

    public void loadUri(Context mContext, String image, int placeholder,
                        int err, Object transformation, ImageView imageView) {
        // transformation must be a Picasso Transformation, or the cast throws ClassCastException.
        Picasso.with(mContext).load(image)
                .placeholder(placeholder).error(err)
                .transform((Transformation) transformation)
                .fit().into(imageView);
    }

    public void loadUri(Context mContext, String image, int placeholder,
                        int err,ImageView imageView) {
        Picasso.with(mContext).load(image)
                .placeholder(placeholder).error(err)
                .fit().into(imageView);
    }

    public void loadFile(Context mContext, String url, int placeholder,
                         int err,ImageView imageView) {
        Picasso.with(mContext).load("file://" + url)
                .placeholder(placeholder)
                .error(err)
                .into(imageView);
    }

    public void loadFile(Context mContext, String url, int placeholder,
                         int err, Object transformation, ImageView imageView) {
        Picasso.with(mContext).load("file://" + url)
                .placeholder(placeholder)
                .error(err)
                .transform((Transformation) transformation)
                .into(imageView);
    }
}
