// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.ads.internal.client;

/** The placeholder ad manager used when no ad service is available; it loads nothing. */
public class zzfm {
}
