// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.ads.internal.client;

/** The ad session info parcel. */
public class zzx {
    /** The ad session kind: 1 portrait, 2 landscape ('avo' signal), else none. */
    public int zza;
}
