package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/** Stands in for the ads SDK's mediation load callback (the ads SDK is not served). */
public interface MediationAdLoadCallback {
    Object onSuccess(Object ad);

    void onFailure(AdError adError);

    void onFailure(String message);
}
