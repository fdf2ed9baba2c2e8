// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.os.HandlerThread;
import android.os.Looper;

/** Gives the looper of the ads SDK's background thread, started on first use. */
public final class AdLooperProvider {
    public static final AdLooperProvider INSTANCE = new AdLooperProvider();
    private HandlerThread thread;

    private AdLooperProvider() {
    }

    public synchronized Looper zzb() {
        if (this.thread == null) {
            this.thread = new HandlerThread("AdsBackground");
            this.thread.start();
        }
        return this.thread.getLooper();
    }
}
