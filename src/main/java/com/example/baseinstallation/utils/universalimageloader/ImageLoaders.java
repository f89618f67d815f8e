/*
 * Sets up the Universal Image Loader library once and then loads images into ImageView targets
 * through it. init builds a configuration with a disk-cache folder, a memory cache sized from the
 * heap and a pool of 8 threads, and installs it in the library's global ImageLoader. The display
 * methods then only choose display options, mostly from ImageLoaderUtil.getCircleOption, and hand
 * the URI and view to that same global loader. Because of this shared state, init must run before
 * any display call.
 */
package com.example.baseinstallation.utils.universalimageloader;

import android.content.Context;
import android.os.Environment;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.io.File;

/** 
 * UIL封装
 */
public class ImageLoaders {

    /**
     * volatile makes sure that a thread which sees a non-null instance also sees it fully built,
     * which the double-checked locking in getInstance relies on.
     */
    private volatile static ImageLoaders instance;

    public static ImageLoaders getInstance() {
        if (instance == null) {
            synchronized (ImageLoaders.class) {
                if (instance == null) {
                    instance = new ImageLoaders();
                }
            }
        }
        return instance;
    }
    /**
     * Call this once, early, with a Context. UIL's ImageLoader throws if displayImage is used
     * before it has a configuration.
     */
    public void init(Context mContext) {
        String path = null;
        // The disk cache sits on external storage when it is mounted, otherwise under the app's
        // cache directory. Both paths end in "/sampleapp/Images".
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath()+ "/sampleapp/Images";
        } else {
            path = mContext.getCacheDir().getAbsolutePath() + "/sampleapp/Images";
        }
        // One quarter of the maximum heap goes to the in-memory LRU cache. For example, a 256 MB
        // heap gives 64 MB.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(mContext)
                .memoryCache(new LruMemoryCache((int) (Runtime.getRuntime().maxMemory() / 4)))// 缓存到内存，使用四分之一堆内存
                .diskCache(new UnlimitedDiskCache(new File(path))) // 自定义缓存路径
                .threadPoolSize(8)// 线程池大小
                .memoryCacheExtraOptions(400, 400)// 内存缓存图片的最大宽高
                .build();

        // Installs the configuration in the library-wide singleton, so every display method below
        // uses these caches and threads.
        ImageLoader.getInstance().init(config);
    }
    public void displayImage(String uri, ImageView imageView, int roundPx,int img_loading){
        ImageLoader.getInstance().displayImage(uri,imageView, ImageLoaderUtil.getCircleOption(roundPx, img_loading));
    }

    public void displayImageImageViewAware(String imageUrl,
                                           final ImageView image, final int roundPx) {
        ImageLoader.getInstance().displayImage(imageUrl, new ImageViewAware(image),
                ImageLoaderUtil.getCircleOption(roundPx));
    }

    /**
     * No options are passed, so the loader's default display options apply; the configuration
     * above sets none of its own.
     */
    public void displayImage(String uri, ImageView imageView){
        ImageLoader.getInstance().displayImage(uri,imageView);
    }

    /**
     * Calls the same getCircleOption(int, int) as displayImage(uri, imageView, roundPx,
     * img_loading), with mCorner and mMarge in that order.
     */
    public void displayImageImageViewAware(String photoUrl, ImageView mHeadIcon,
                                           int mCorner, int mMarge) {
        ImageLoader.getInstance().displayImage(photoUrl,new ImageViewAware (mHeadIcon),
                ImageLoaderUtil.getCircleOption(mCorner, mMarge));
    }

    public void displayImage(String uri, ImageView imageView,int IMG_NONE){
        ImageLoader.getInstance().displayImage(uri,imageView, ImageLoaderUtil.getCircleOption(IMG_NONE));
    }
}
