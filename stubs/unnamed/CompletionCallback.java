// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** Hears the end of an ads request future for its owner (kind tells which); the stand-in SDK has nothing to record. */
public final class CompletionCallback implements FutureCallback {
    public final int kind;
    public final Object owner;

    public CompletionCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
