package unnamed;

/** Stand-in for a Play billing internal: an event waiting in the queue (kind picks what it reports). */
public class QueuedEvent {
    public final int kind;
    public final Object callback;

    public QueuedEvent(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
