package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** Creates the partial wake locks that keep the device awake while a command runs. */
public final class WakeLockFactory {
    private WakeLockFactory() {
    }

    public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
        // The application context is used so the lock does not hold on to an activity.
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        // A partial lock keeps the CPU running while the screen may turn off. The tag gets a fixed
        // prefix.
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: " + tag);
    }
}
