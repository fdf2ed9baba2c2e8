// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.ads.preload;

/** The preload configuration a preload callback was registered for. */
public class zzb {
}
