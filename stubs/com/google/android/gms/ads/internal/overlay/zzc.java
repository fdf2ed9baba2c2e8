// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

/** The launcher intent info of an ad overlay: the intent to open and its launch listener. */
public class zzc {
    public final Intent intent;
    public final Object launchListener;

    public zzc(Intent intent, Object launchListener) {
        this.intent = intent;
        this.launchListener = launchListener;
    }
}
