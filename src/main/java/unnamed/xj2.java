package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;

/** Told when a logged event was scheduled; nothing waits for it. */
public class xj2 implements TransportScheduleCallback {
    public final int kind;

    public xj2(int kind) {
        this.kind = kind;
    }

    /**
     * A null error means the event was scheduled. Failures are dropped here.
     */
    @Override
    public void onSchedule(Exception error) {
    }
}
