// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.ads.internal.client;

/** The remote preload callback: a preload failed (zze), an ad preloaded (zzf), ads exhausted (zzg). */
public abstract class zzcg {
    public abstract void zze(String preloadId, zze error);

    public abstract void zzf(String preloadId, zzea responseInfo);

    public abstract void zzg(String preloadId);
}
