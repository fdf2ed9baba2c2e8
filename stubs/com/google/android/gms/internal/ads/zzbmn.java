package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** Stand-in for the ads SDK's mediation config entry (com.google.android.gms.internal.ads.zzbmn): an ad format and its server data. */
public class zzbmn {
    public final String format;
    public final Bundle data;

    public zzbmn(String format, Bundle data) {
        this.format = format;
        this.data = data;
    }
}
