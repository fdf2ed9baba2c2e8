package com.google.android.gms.ads.internal.util;

import android.util.Log;

/** Stand-in for the ads SDK's utility logger (com.google.android.gms.ads.internal.util.zze): it writes to the log. */
public final class zze {
    private zze() {
    }

    public static void zzb(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
