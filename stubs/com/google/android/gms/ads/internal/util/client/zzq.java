package com.google.android.gms.ads.internal.util.client;

/** Stands in for an ads SDK internal interface (the ads SDK is not served); it declares nothing the app calls. */
public interface zzq {
}
