package com.google.android.gms.ads.internal.util.client;

/** Stand-in for the ads SDK's "remote module could not be loaded" exception (com.google.android.gms.ads.internal.util.client.zzr). */
public class zzr extends Exception {
    public zzr(String message) {
        super(message);
    }
}
