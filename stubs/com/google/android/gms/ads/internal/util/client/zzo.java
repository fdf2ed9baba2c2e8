package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

/** Stand-in for the ads SDK's client logger (com.google.android.gms.ads.internal.util.client.zzo): it writes to the log. */
public final class zzo {
    private static final String TAG = "Ads";

    private zzo() {
    }

    public static void zze(String message) {
        Log.e(TAG, message);
    }

    public static void zzg(String message) {
        Log.w(TAG, message);
    }

    public static void zzh(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void zzj(String message) {
        Log.w(TAG, message);
    }

    public static void zzl(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
