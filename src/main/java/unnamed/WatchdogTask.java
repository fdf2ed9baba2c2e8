package unnamed;

import android.os.Handler;

/** The watchdog's tick: runs AnrWatchdog.tick() on the watchdog thread every 1000 ms. */
public final class WatchdogTask implements Runnable {
    public final int kind;

    public WatchdogTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            AnrWatchdog.tick();
        } finally {
            Handler handler = AnrWatchdog.watchdogHandler;
            if (handler != null) {
                handler.postDelayed(this, 1000L);
            }
        }
    }
}
