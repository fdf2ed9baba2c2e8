// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

/** The ad error parcel: code, message and domain; zza gives it as an AdError, zzb as a LoadAdError. */
public class zze {
    public final int code;
    public final String message;
    public final String domain;

    public zze(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public final AdError zza() {
        return new AdError(code, message, domain);
    }

    public final LoadAdError zzb() {
        return new LoadAdError(code, message, domain);
    }
}
