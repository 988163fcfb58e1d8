// Stand-in for Google Mobile Ads (an ad service, not rebuilt): banner callbacks.
package com.google.android.gms.ads;

/**
 * The library's listener also has onAdOpened, onAdClicked and onAdImpression.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClosed() {
    }
}
