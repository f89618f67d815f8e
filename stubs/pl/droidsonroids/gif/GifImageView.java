/*
 * Stand-in for android-gif-drawable's GifImageView, written for this build (see GifDrawable: the
 * served library's native decoder cannot load on this host). It shows the picture it is given as
 * a plain ImageView does: the first frame of a GIF.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
