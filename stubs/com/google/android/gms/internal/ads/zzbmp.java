// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.internal.ads;

/** The native-ad video options. */
public class zzbmp {
    public int versionCode;
    public int first;
    public int second;
    public String text;

    public zzbmp() {
    }

    public zzbmp(int versionCode, int first, int second, String text) {
        this.versionCode = versionCode;
        this.first = first;
        this.second = second;
        this.text = text;
    }
}
