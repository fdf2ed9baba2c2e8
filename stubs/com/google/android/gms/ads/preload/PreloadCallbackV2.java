// Stand-in for a class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.ads.preload;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.ResponseInfo;

/** Told about ad preloading: an ad preloaded, a preload failed, or no more ads are available. */
public abstract class PreloadCallbackV2 {
    public abstract void onAdPreloaded(String preloadId, ResponseInfo responseInfo);

    public abstract void onAdFailedToPreload(String preloadId, AdError adError);

    public void onAdsExhausted(String preloadId) {
    }
}
