package unnamed;

/** Stand-in for a Play billing internal: what is done after an event is dispatched (kind picks it). */
public class EventAction implements Runnable {
    public final int kind;
    public final EventRecord record;
    public final Object callback;

    public EventAction(int kind, EventRecord record, Object callback) {
        this.kind = kind;
        this.record = record;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
