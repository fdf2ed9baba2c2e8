package unnamed;

import java.util.ArrayList;

/** Stand-in for a Play billing internal: queued client events, sent on flush (there is no service, so they are dropped). */
public class EventQueue {
    public final ArrayList<Object[]> events = new ArrayList<>();

    public synchronized void enqueue(int type, QueuedEvent event) {
        events.add(new Object[]{type, event});
    }

    public synchronized void flush() {
        events.clear();
    }
}
