package com.google.android.gms.ads.mediation;

/** Stands in for the ads SDK's mediated app open ad (the ads SDK is not served). */
public interface MediationAppOpenAd {
}
