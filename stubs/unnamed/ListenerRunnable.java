// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/** Guava's callback listener (kind 0): when future is done, passes its value or failure cause to callback. */
public final class ListenerRunnable implements Runnable {
    public final int kind;
    public final ListenableFuture future;
    public final FutureCallback callback;

    public ListenerRunnable(int kind, ListenableFuture future, FutureCallback callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = this.future.get();
        } catch (ExecutionException e) {
            this.callback.onFailure(e.getCause());
            return;
        } catch (InterruptedException | RuntimeException e) {
            this.callback.onFailure(e);
            return;
        }
        this.callback.onSuccess(value);
    }
}
