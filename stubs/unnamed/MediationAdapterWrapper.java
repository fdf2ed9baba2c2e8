// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.view.View;

import com.google.android.gms.ads.mediation.NativeAdMapper;

/** Wraps a mediation adapter: the adapter and what its loads gave (banner view, native ad mapper). */
public final class MediationAdapterWrapper {
    public final Object adapter;
    public View bannerView;
    public NativeAdMapper nativeAdMapper;

    public MediationAdapterWrapper(Object adapter) {
        this.adapter = adapter;
    }
}
