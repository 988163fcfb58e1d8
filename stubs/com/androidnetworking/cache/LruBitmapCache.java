// Stand-in for Fast Android Networking's LruBitmapCache (not served): the image loader's memory
// cache of bitmaps, sized in KB.
package com.androidnetworking.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import app.net.ImageLoader;

public class LruBitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    /**
     * With no sizeOf override, maxSize counts bitmaps here, not kilobytes as in the library's
     * class.
     */
    public LruBitmapCache(int maxSize) {
        super(maxSize);
    }
}
