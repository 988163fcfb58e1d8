package app.network;

import android.content.Context;

import app.net.AppBootstrap;
import app.net.CacheConfigurer;
import app.net.ConfigLoader;
import app.net2.CacheFactory;

import okhttp3.OkHttpClient;

public abstract class CacheSetup {

    public static void setUpCache(Context context, OkHttpClient request) {
        //setup cache
        if (request != null && request.cache() == null) {
            // Only a request without a cache gets one, a 10 MiB (10 * 1024 * 1024 = 10485760
            // bytes) cache named "cache_an"; a null request passes through unchanged.
            request = request.newBuilder().cache(CacheFactory.createDiskCache(context.getApplicationContext(),
                    10 * 1024 * 1024, "cache_an")).build();
        }

        CacheConfigurer.setClient(request);
        AppBootstrap.init();
        ConfigLoader.init();
    }
}
