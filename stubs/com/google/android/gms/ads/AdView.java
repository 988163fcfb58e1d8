// Stand-in for Google Mobile Ads (an ad service, not rebuilt): a banner that never loads an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** No ad is ever loaded: the listener, if any, is told so. */
    public void loadAd(AdRequest request) {
        // Reported at once, inside loadAd, where the SDK reports asynchronously.
        if (adListener != null) {
            adListener.onAdFailedToLoad(new LoadAdError());
        }
    }
}
