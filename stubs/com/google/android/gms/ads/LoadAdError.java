// Stand-in for a class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.ads;

/** An error that made an ad load fail. */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
