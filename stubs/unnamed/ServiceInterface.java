// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.os.IInterface;

/** Remote video lifecycle callbacks of the ad video controller. */
public interface ServiceInterface extends IInterface {
}
