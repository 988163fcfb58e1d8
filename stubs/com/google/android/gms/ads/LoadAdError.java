// Stand-in for Google Mobile Ads (an ad service, not rebuilt): why no ad loaded.
package com.google.android.gms.ads;

public class LoadAdError {
}
