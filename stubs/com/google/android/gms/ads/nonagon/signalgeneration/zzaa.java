package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

/** Stands in for the ads SDK's signal event reporter (the ads SDK is not served): with no ads service nothing is reported. */
public final class zzaa {
    private zzaa() {
    }

    public static void zzd(Object reporter, Object extras, String event, Pair... params) {
    }
}
