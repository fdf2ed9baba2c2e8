// Stand-in for an internal interface of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.os.IInterface;

/** A remote ads object passed over a binder. */
public interface RemoteObject extends IInterface {
}
