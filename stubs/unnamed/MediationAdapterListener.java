// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.os.RemoteException;

/** The remote listener of a mediation adapter: told when the ad loaded or why it failed. */
public interface MediationAdapterListener {
    void zzo() throws RemoteException;

    void onAdFailedWithError(Object adError) throws RemoteException;

    void onAdFailedWithMessage(int code, String message) throws RemoteException;

    void onAdFailedWithCode(int code) throws RemoteException;
}
