package com.google.android.gms.ads.internal.overlay;

/** Stands in for the ads SDK's overlay dismiss listener (the ads SDK is not served). */
public interface zzm {
    void zzb();
}
