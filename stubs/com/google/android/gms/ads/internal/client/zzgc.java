package com.google.android.gms.ads.internal.client;

/** Stands in for an ads SDK video listener (the ads SDK is not served). */
public class zzgc {
}
