// Stand-in for com.google.android.gms.ads.mediation.MediationBannerAd of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.ads.mediation;

import android.view.View;

/** A loaded mediation banner ad; getView() is its view. */
public interface MediationBannerAd {
    View getView();
}
