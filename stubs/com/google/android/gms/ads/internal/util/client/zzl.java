// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.ads.internal.util.client;

/** The ads SDK's debug-logging switch: zzk() tells whether ad debug logging is on (never, here). */
public final class zzl {
    private zzl() {
    }

    public static boolean zzk() {
        return false;
    }
}
