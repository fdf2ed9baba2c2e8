package com.google.android.gms.ads.nonagon.signalgeneration;

/** Stands in for the ads SDK's signal-collection web view result (the ads SDK is not served). */
public class zzbk {
}
