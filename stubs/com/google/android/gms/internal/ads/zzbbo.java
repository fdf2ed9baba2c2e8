package com.google.android.gms.internal.ads;

/** Stands in for an ads SDK cache request (the ads SDK is not served). */
public class zzbbo {
}
