package com.google.android.gms.ads.internal.client;

import unnamed.AdFlag;

/**
 * Stand-in for the ads SDK's flag registry (com.google.android.gms.ads.internal.client.zzbd). No
 * remote configuration is loaded, so every flag reads its default value.
 */
public final class zzbd {
    private static final zzbd INSTANCE = new zzbd();

    private zzbd() {
    }

    public static zzbd zzc() {
        return INSTANCE;
    }

    public static zzbd zza() {
        return INSTANCE;
    }

    public Object a(Object flag) {
        return ((AdFlag) flag).defaultValue;
    }
}
