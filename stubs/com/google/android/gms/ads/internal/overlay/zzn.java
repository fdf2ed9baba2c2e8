package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

/** Stands in for the ads SDK's overlay launcher (the ads SDK is not served): no overlay is shown. */
public final class zzn {
    private zzn() {
    }

    public static void zza(Context context, AdOverlayInfoParcel info, boolean allowed, Object source) {
    }
}
