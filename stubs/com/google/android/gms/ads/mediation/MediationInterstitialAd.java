package com.google.android.gms.ads.mediation;

/** Stands in for the ads SDK's mediated interstitial ad (the ads SDK is not served). */
public interface MediationInterstitialAd {
}
