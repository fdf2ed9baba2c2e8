package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** Passes on a failed Play services connection. */
public interface ConnectionFailedListener {
    /**
     * Forwards the failed result to whatever should react to it.
     */
    void dispatchConnectionResult(ConnectionResult result);
}
