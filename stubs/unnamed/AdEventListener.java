// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.android.gms.internal.ads.zzbvq;

/** Hears the events of an ad. */
public interface AdEventListener {
    void onEventReceived(zzbvq event);

    void onSignalReceived(AdSignal signal);
}
