// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

/** The ads utility service over the ads local storage. */
public class zzj extends zzg {
    public zzj(Context context) {
        super(context);
    }
}
