package unnamed;

import android.os.SystemClock;

/** The event log runtime: its wall clock (a), its uptime clock (b) and its scheduler (c). */
public class fk4 {
    public final Tick a = new Tick(false);
    public final Tick b = new Tick(true);
    public final au0 c;

    public fk4(au0 c) {
        this.c = c;
    }

    /** A clock: uptime or wall time in milliseconds. */
    public static class Tick {
        public final boolean uptime;

        public Tick(boolean uptime) {
            this.uptime = uptime;
        }

        public long n() {
            // elapsedRealtime counts on through deep sleep and ignores clock changes.
            // currentTimeMillis jumps when the user sets the time.
            return uptime ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
        }
    }
}
