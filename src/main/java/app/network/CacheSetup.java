package app.network;

import android.content.Context;

public abstract class CacheSetup {

    public static void setUpCache(Context context, p3.z_2 request) {
        //setup cache
        if (request != null && request.e() == null) {
            // Only a request without a cache gets one, a 10 MiB (10 * 1024 * 1024 = 10485760
            // bytes) cache named "cache_an"; a null request passes through unchanged.
            request = request.y().c(m.c_2.d(context.getApplicationContext(),
                    10 * 1024 * 1024, "cache_an")).b();
        }

        k.c_2.d(request);
        k.b_2.b();
        k.a_2.b();
    }
}
