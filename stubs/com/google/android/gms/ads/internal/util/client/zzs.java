package com.google.android.gms.ads.internal.util.client;

import android.content.Context;

/**
 * Stand-in for the ads SDK's dynamite module loader (com.google.android.gms.ads.internal.util.client.zzs).
 * No ads modules are installed, so every load fails.
 */
public final class zzs {
    private zzs() {
    }

    public static Object zzb(Context context, String className, Object creator) throws zzr {
        throw new zzr("Ads module " + className + " is not available");
    }
}
