// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.ads.internal.util;

/** The ads SDK's URL utilities; zzD tells whether a request URL is on the SDK's block list (no list here, so none is). */
public final class zzs {
    private zzs() {
    }

    public static boolean zzD(String url) {
        return false;
    }
}
