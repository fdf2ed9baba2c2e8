package com.google.android.gms.ads.internal.util.client;

/** Stands in for an ads SDK info record (the ads SDK is not served). */
public class zzu {
}
