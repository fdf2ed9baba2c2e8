// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbvq;

/** The remote-signals service: collects the signals of a request and answers the callback. */
public interface SignalsService {
    void getSignals(zzbvq request, BaseCallback callback) throws RemoteException;
}
