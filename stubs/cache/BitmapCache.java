// Stand-in for Fast Android Networking's LruBitmapCache (not served): the image loader's memory
// cache of bitmaps, sized in KB.
package cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import app.net.ConfigLoader;

public class BitmapCache extends LruCache<String, Bitmap> implements ConfigLoader.Listener {

    public BitmapCache(int maxSize) {
        super(maxSize);
    }
}
