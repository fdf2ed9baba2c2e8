package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the ads SDK's local storage (com.google.android.gms.ads.internal.util.zzg): it
 * records per ad unit which ad formats were shown, and whether in a container.
 */
public class zzg {
    private final SharedPreferences prefs;

    public zzg(Context context) {
        this.prefs = context.getSharedPreferences("ads_shown_formats", Context.MODE_PRIVATE);
    }

    public void zzF(String adUnitId, String format, boolean inContainer) {
        prefs.edit().putBoolean(adUnitId + "_" + format, inContainer).apply();
    }

    /** Whether the ads utility service may be used; it is not there without the ads SDK. */
    public boolean zzO() {
        return false;
    }
}
