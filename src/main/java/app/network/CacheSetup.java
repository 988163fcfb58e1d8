package app.network;

import android.content.Context;

import app.net.RequestQueue;
import app.net.HttpClientHolder;
import app.net.ImageLoader;
import app.net.NetworkUtils;

import okhttp3.OkHttpClient;

public abstract class CacheSetup {

    public static void setUpCache(Context context, OkHttpClient client) {
        //setup cache
        if (client != null && client.cache() == null) {
            // Only a client without a cache gets one, a 10 MiB (10 * 1024 * 1024 = 10485760
            // bytes) cache named "cache_an"; a null client passes through unchanged.
            client = client.newBuilder().cache(NetworkUtils.createDiskCache(context.getApplicationContext(),
                    10 * 1024 * 1024, "cache_an")).build();
        }

        HttpClientHolder.setClient(client);
        RequestQueue.init();
        ImageLoader.init();
    }
}
