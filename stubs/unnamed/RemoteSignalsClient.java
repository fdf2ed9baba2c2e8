// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Looper;

/** The client of the Play services remote-signals service; the stand-in SDK has no such service, so it never connects. */
public final class RemoteSignalsClient {
    public final Context context;
    public final Looper looper;

    public RemoteSignalsClient(Context context, Looper looper, Object connectionCallbacks, Object failedListener) {
        this.context = context;
        this.looper = looper;
    }

    public void checkAvailabilityAndConnect() {
    }

    public void disconnect() {
    }

    public IInterface getService() throws DeadObjectException {
        throw new DeadObjectException();
    }
}
