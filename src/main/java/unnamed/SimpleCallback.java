/*
 * Success does nothing; onError writes an error-level log entry tagged SimpleCallback whose
 * message carries the kind number, passing the throwable so its stack trace is logged too.
 */
package unnamed;

import android.util.Log;

/** Apply callback that only logs a failure (kind 14: icon mask). */
public final class SimpleCallback implements IndexedCallback {
    public final int kind;
    public final Object target;

    public SimpleCallback(int kind) {
        this(kind, null);
    }

    public SimpleCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Throwable throwable) {
        Log.e("SimpleCallback", "apply failed (" + kind + ")", throwable);
    }
}
