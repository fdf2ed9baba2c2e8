package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import unnamed.OverlayListener;

/** Stands in for the ads SDK's overlay description (the ads SDK is not served). */
public class AdOverlayInfoParcel {
    public final zzc launcherInfo;
    public final OverlayListener overlayListener;
    public final VersionInfoParcel versionInfo;
    public final Object overlayExtra;

    public AdOverlayInfoParcel() {
        this(null, null, null, null, null, null, null, null);
    }

    /** The launcher intent info, the overlay listener, the version info and the renderer's extra; the other inputs are kept by the SDK only. */
    public AdOverlayInfoParcel(zzc launcherInfo, Object adClickListener, OverlayListener overlayListener, Object adWebView,
            VersionInfoParcel versionInfo, Object nativeAd, Object eventListener, Object overlayExtra) {
        this.launcherInfo = launcherInfo;
        this.overlayListener = overlayListener;
        this.versionInfo = versionInfo;
        this.overlayExtra = overlayExtra;
    }
}
