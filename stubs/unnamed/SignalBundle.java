// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.os.Bundle;

/** The signal object of an ad request: signal writers put their values into bundle. */
public final class SignalBundle {
    public final Bundle bundle;

    public SignalBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
