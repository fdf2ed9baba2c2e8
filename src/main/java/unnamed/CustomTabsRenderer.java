/*
 * Renders an ad as a Custom Tabs page. On each call to zza it builds an intent for the stored URI,
 * wraps it in an ad overlay description, completes a settable future with that description, and
 * then builds the ad through an overlay component. The five values captured by the constructor are
 * read on every call. Any failure is logged and then rethrown to the caller.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.common.util.concurrent.ListenableFuture;

public final class CustomTabsRenderer implements AsyncTransformer {
    public final RendererContext session;
    public final Uri uri;
    public final AdConfig adConfig;
    public final AdEventListener adListener;
    public final RenderOptions renderOptions;

    public CustomTabsRenderer(RendererContext renderingSession,
                              Uri url,
                              AdConfig trid, AdEventListener adListener, RenderOptions renderOptions) {
        session = renderingSession;
        uri = url;
        adConfig = trid;
        this.adListener = adListener;
        this.renderOptions = renderOptions;
    }

    @Override
    public ListenableFuture zza(Object _unused) {
        RendererContext s = session;
        Uri localUri = uri;
        AdConfig c = adConfig;
        AdEventListener listener = adListener;
        RenderOptions render = renderOptions;

        AdOverlayInfoParcel info;


        try {
            // The built intent is given the stored URI as its data, so the tab opens that page.
            Intent intent = (Intent) new CustomTabsIntentBuilder(2).build().intent;
            intent.setData(localUri);

            // The intent is wrapped with a null second argument into the overlay configuration
            // passed to AdOverlayInfoParcel below.
            zzc cfgB = new zzc(intent, null);
            SettableFutureAdapter future = new SettableFutureAdapter();
            AdComponent ads = s.component;
            ValueContext vc = new ValueContext(c, listener, null);


            TaggedCallback n = new TaggedCallback(13, new AppPrefsHolder(s, future, listener, 27), null);

            OverlayComponent overlayCreator = new OverlayComponent(((AdComponentImpl) ads).parent, ((AdComponentImpl) ads).config, vc, n);

            info = new AdOverlayInfoParcel(cfgB, null, (OverlayListener) overlayCreator.overlayProvider.zzb(), null, new VersionInfoParcel(0, 0, false), null, null, render.overlayExtra);
            // The future handed to the callback above is completed here, before createAd runs.
            future.set(info);
            s.tracker.record(2, 3);

            // The ad has already been created, so the returned future is complete when it is
            // returned.
            return FutureUtils.immediate(overlayCreator.createAd());

        } catch (Throwable th) {
            // The error is logged and then rethrown, so the caller still sees the failure.
            zzo.zzh("Error in CustomTabsAdRenderer", th);
            throw th;
        }


    }

}
