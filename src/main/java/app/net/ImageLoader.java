/*
 * Lazily builds a single image loader around an LruBitmapCache sized to one eighth of the heap
 * limit. The loader has a Handler bound to the main thread's Looper and default bitmap decode
 * options.
 */
package app.net;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.cache.LruBitmapCache;

import java.util.HashMap;

public class ImageLoader {

    private static final int maxMemoryKb = (int) (Runtime.getRuntime().maxMemory() / 1024);
    /**
     * This is the heap limit in kilobytes divided by eight: a 256 MB limit gives 262144 KB, so the
     * cache gets 32768 KB.
     */
    private static final int cacheSize = maxMemoryKb / 8;

    private static ImageLoader instance;

    private int maxEntries = 100;

    private final HashMap bitmaps = new HashMap<>();
    private final HashMap pending = new HashMap<>();
    private final ImageCache cache;
    private final Handler mainHandler;
    private BitmapFactory.Options decodeOptions;

    public ImageLoader(ImageCache cache) {

        // Anything posted through this handler runs on the main thread, whichever thread built the
        // loader.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.decodeOptions = new BitmapFactory.Options();

        this.cache = cache;
    }

    /**
     * Lazily creates a single loader backed by an LruBitmapCache of cacheSize; later calls return
     * the same object.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader(new LruBitmapCache(cacheSize));
                }
            }
        }
        return instance;
    }

    public static void init() {
        getInstance();
    }
    public interface ImageCache {

    }
}
