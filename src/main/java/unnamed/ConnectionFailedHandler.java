package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** Handles a failed Play services connection. */
public interface ConnectionFailedHandler {
    /**
     * Given the result of the failed attempt, which carries its error code.
     */
    void onConnectionFailed(ConnectionResult result);
}
