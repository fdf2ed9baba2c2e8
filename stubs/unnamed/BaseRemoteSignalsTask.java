// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzbvq;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Base of a remote-signals request: the shared result future, the client and the request state, guarded by lock. */
public abstract class BaseRemoteSignalsTask implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    public final Object lock = new Object();
    public final SettableFutureAdapter resultFuture = new SettableFutureAdapter();
    public boolean requested;
    public boolean connected;
    public zzbvq signalsRequest;
    public RemoteSignalsClient client;

    /** Watches the request future for statistics; the stand-in SDK keeps none. */
    public static void monitorFuture(Context context, ListenableFuture future, Executor executor) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
        this.resultFuture.setException(new RemoteSignalsException(1));
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        this.resultFuture.setException(new RemoteSignalsException(1));
    }
}
