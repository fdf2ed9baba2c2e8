package com.google.android.gms.ads.internal;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ads SDK's service registry (com.google.android.gms.ads.internal.zzv), which no
 * registry here serves. No ads SDK runs: there is no ads context, no clock is handed out, and
 * reported exceptions only go to the log.
 */
public final class zzv {
    private static final zzv INSTANCE = new zzv();

    private zzv() {
    }

    /** The ads context holder; it has no context, since the SDK never starts. */
    public static zzv zzb() {
        return INSTANCE;
    }

    public Context getContext() {
        return null;
    }

    /** The looper provider of the SDK's background thread. */
    public static unnamed.AdLooperProvider zzv() {
        return unnamed.AdLooperProvider.INSTANCE;
    }

    /** The exception reporter. */
    public static zzv zzp() {
        return INSTANCE;
    }

    public void h(String where, Throwable throwable) {
        Log.w("Ads", where, throwable);
    }

    public void i(String where, Throwable throwable) {
        Log.w("Ads", where, throwable);
    }

    public static void zzC() {
    }

    /** The SDK clock; there is none. */
    public static Object zzD() {
        return null;
    }

    public static void zzj() {
    }

    public static void zzr() {
    }
}
