package com.google.android.gms.ads.internal.overlay;

/** Stands in for the ads SDK's overlay description (the ads SDK is not served). */
public class AdOverlayInfoParcel {
}
