package unnamed;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/** Stand-in for a Play services internal (not public API): a connection whose callbacks hear when connecting failed. */
public class ConnectionTracker {
    public OnConnectionFailedListener callbacks;
}
