// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzcr;

/** Makes an ads object through the remote client, locally, or as a placeholder. */
public abstract class RemoteObjectCreator {
    public abstract Object createAdManager(zzcr client) throws RemoteException;

    public abstract Object createAdLoader();

    public abstract Object initializeSdk();
}
