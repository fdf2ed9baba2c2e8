// Stand-in for a class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.zzea;

/** Information about an ad response, made from the service's response info. */
public final class ResponseInfo {
    public final zzea info;

    private ResponseInfo(zzea info) {
        this.info = info;
    }

    /** Null when the service sent no response info. */
    public static ResponseInfo zza(zzea info) {
        return info != null ? new ResponseInfo(info) : null;
    }
}
