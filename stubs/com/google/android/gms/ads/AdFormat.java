package com.google.android.gms.ads;

/** Stands in for the ads SDK's ad formats (the ads SDK is not served). */
public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE,
    APP_OPEN_AD
}
