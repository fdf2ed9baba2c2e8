// Stand-in for com.google.android.gms.ads.mediation.NativeAdMapper of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.ads.mediation;

/** Maps a mediation network's native ad to the SDK's native ad. */
public class NativeAdMapper {
}
