// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.os.RemoteException;

/** A remote adapter call failed: the RemoteException passed on unchecked. */
public final class AdapterRemoteException extends RuntimeException {
    public AdapterRemoteException(RemoteException cause) {
        super(cause);
    }
}
