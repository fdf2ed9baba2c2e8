package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;
import android.view.Display;
import android.view.SurfaceControlViewHost;

/** Makes the surface host that a launcher preview is drawn into for another app's window. */
public final class SurfaceHostFactory {

    private SurfaceHostFactory() {
    }

    /** Makes sure the calling thread has a looper, which the host needs. */
    public static void prepare() {
        // Looper.prepare throws if the thread already has a looper, so only threads without one
        // are prepared.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
    }

    public static SurfaceControlViewHost createHost(Context context, Display display, IBinder hostToken) {
        // Call prepare first on threads that may lack a looper.
        return new SurfaceControlViewHost(context, display, hostToken);
    }
}
