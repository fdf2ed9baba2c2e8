// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.ads.internal.client;

/** The ad request parcel; only the two fields the app reads. */
public class zzm {
    public Object zzs;
    public Object zzx;
    /** The publisher personalization state value. */
    public int zzy;
}
