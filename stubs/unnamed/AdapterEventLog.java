/*
 * Logs each adapter start as a timestamped map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Stand-in for an ads SDK internal: the events of adapter initialization. */
public class AdapterEventLog {
    public final List events = new ArrayList();

    public HashMap createEvent() {
        HashMap event = new HashMap();
        event.put("ts", String.valueOf(System.currentTimeMillis()));
        return event;
    }

    public synchronized void logStart(String adapter) {
        HashMap event = createEvent();
        event.put("action", "aaia");
        event.put("ancn", adapter);
        events.add(event);
    }
}
