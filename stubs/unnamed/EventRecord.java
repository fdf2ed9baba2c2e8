package unnamed;

/** Stand-in for a Play billing internal: one client event, made from a state snapshot. */
public class EventRecord {
    public final Snapshot snapshot;

    public EventRecord(Snapshot snapshot) {
        this.snapshot = snapshot;
    }
}
