package unnamed;

import java.util.concurrent.Executor;

/** Schedules logged events on its executor (b). */
public class au0 {
    /**
     * Final, so the executor is fixed for each scheduler.
     */
    public final Executor b;

    public au0(Executor b) {
        this.b = b;
    }
}
