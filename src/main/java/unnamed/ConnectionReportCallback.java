package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** Told how a Play services connection attempt ended. */
public interface ConnectionReportCallback {
    /**
     * Also called when the attempt succeeded, since ConnectionResult covers success.
     */
    void handleConnectionResult(ConnectionResult result);
}
