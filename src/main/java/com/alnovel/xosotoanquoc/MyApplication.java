/*
 * Keeps the process-wide application object in a static field at startup, sets up logging and the
 * HTTP cache, and serves Google Mobile Ads requests from screens. The ads SDK is initialized only
 * when initSdks is called. One interstitial object is created lazily and asked for a new ad on
 * each load call, and it is shown only once it reports loaded. Banners go into a supplied AdView,
 * or into a new AdView appended to the given container.
 */
package com.alnovel.xosotoanquoc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.net.HttpClientHolder;
import app.network.CacheSetup;
import app.util.LogUtils;

/**
 * The application: a static handle for code without a context, and the ads the screens ask for.
 */
public class MyApplication extends Application {

    /**
     * Set in onCreate; until then getInstance returns null and getAppContext throws a
     * NullPointerException.
     */
    private static MyApplication instance;

    private InterstitialAd interstitialAd;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the setup calls below, so getInstance already returns this object while
        // they run.
        instance = this;
        LogUtils.setup("APP", false);
        CacheSetup.setUpCache(this, HttpClientHolder.getOrCreateClient());
    }

    public void initSdks() {
        MobileAds.initialize(this);
    }

    public void loadInterstitialAd() {
        // The interstitial and its unit id are set up once; later calls reuse the same object and
        // only request a fresh ad.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_unit_id));
        }
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public boolean shouldShowInterstitial(Activity activity) {
        // False until an interstitial has been requested and has finished loading; the activity
        // argument does not affect the answer.
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    public void showInterstitialAd(Activity activity, Runnable onClosed) {
        if (shouldShowInterstitial(activity)) {
            interstitialAd.show();
        }
    }

    /** Loads a banner into the given ad view, or into a new one added to the container. */
    public void loadBanner(Context context, ViewGroup container) {
        AdView adView;
        // A container that is itself an AdView is loaded in place instead of getting a child.
        if (container instanceof AdView) {
            adView = (AdView) container;
        } else {
            adView = new AdView(context);
            container.addView(adView);
        }
        adView.setAdUnitId(context.getString(R.string.admob_banner_unit_id));
        adView.loadAd(new AdRequest.Builder().build());
    }
}
