package unnamed;

import android.os.RemoteException;

/** Stand-in for an ads SDK internal (the ads SDK is not served): hears a loaded unified native ad. */
public interface UnifiedAdListener {
    void onUnifiedAdLoaded(UnifiedAdMapper ad) throws RemoteException;
}
