package unnamed;

import android.os.RemoteException;

/** Stand-in for an ads SDK internal (the ads SDK is not served): hears a loaded custom template ad. */
public interface CustomAdListener {
    void onCustomAdLoaded(CustomAdMapper ad) throws RemoteException;
}
