// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import unnamed.AdapterFactory;

/** The ads client config: its local ad manager creator (a) and the format registration (a(Context, String)). */
public class zzaz {
    public final AdManagerCreator a = new AdManagerCreator();

    /** Registers an ad format as used; nothing is recorded without the ads SDK. */
    public static void a(Context context, String format) {
    }

    /** Makes ad managers locally; without the ads SDK it makes none. */
    public static final class AdManagerCreator {
        public Object zza(Context context, zzr adSize, String adUnitId, AdapterFactory adapterFactory, int type) {
            return null;
        }
    }
}
