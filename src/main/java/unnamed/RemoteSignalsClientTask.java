/*
 * Requests ad signals from a remote service over a client connection and delivers them through one
 * shared future. requestSignals stores the request and starts connecting. When onConnected runs,
 * the service is asked for signals, and the future is completed by a callback or failed with a
 * RemoteSignalsException. Both methods hold the inherited lock, and the requested and connected
 * flags make each of these steps happen only once.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.ads.zzbvq;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;

public final class RemoteSignalsClientTask extends BaseRemoteSignalsTask {
    public final Context context;
    public final Executor executor;

    public RemoteSignalsClientTask(Context context, ListeningExecutorService adsExecutor) {
        this.context = context;
        this.executor = adsExecutor;
        this.client = new RemoteSignalsClient(context, zzv.zzv().zzb(), this, this);
    }

    public final ListenableFuture requestSignals(zzbvq request) {
        synchronized (this.lock) {
            // Only the first call stores its request and starts connecting; later calls get the
            // same future back, and their request argument is ignored.
            if (!this.requested) {
                this.requested = true;
                this.signalsRequest = request;
                this.client.checkAvailabilityAndConnect();
                SettableFutureAdapter settableFutureAdapter = this.resultFuture;
                settableFutureAdapter.future.addListener(new SignalsRunnable(3, this), AdExecutors.DEFAULT);
                BaseRemoteSignalsTask.monitorFuture(this.context, settableFutureAdapter, this.executor);
                return settableFutureAdapter;
            }
            return this.resultFuture;
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (this.lock) {
            // Stops a repeated connection callback from making a second getSignals call.
            if (this.connected) {
                return;
            }
            this.connected = true;
            try {
                SignalsService service = (SignalsService) this.client.getService();
                zzbvq request = this.signalsRequest;
                // The flag picks which callback receives the signals.
                service.getSignals(request, ((Boolean) zzbd.zzc().a(FlagKeys.remoteSignalsFlag)).booleanValue()
                        ? new FutureSignalsCallback(this.resultFuture, this.signalsRequest)
                        : new TaskSignalsCallback(this));
            } catch (RemoteException | IllegalArgumentException e) {
                // Remote and argument failures just fail the future. Any other throwable is also
                // passed to zzv.zzp().i, tagged with this method's name.
                this.resultFuture.setException(new RemoteSignalsException(1));
            } catch (Throwable e) {
                zzv.zzp().i("RemoteSignalsClientTask.onConnected", e);
                this.resultFuture.setException(new RemoteSignalsException(1));
            }
        }
    }
}
