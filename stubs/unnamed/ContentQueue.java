package unnamed;

import java.util.LinkedList;

/** Stand-in for an ads SDK internal: the content requests waiting to be sent, oldest first. */
public final class ContentQueue {
    public final Object lock = new Object();
    public final Object items = new LinkedList();

    public void add(ContentRequest request) {
        synchronized (lock) {
            ((LinkedList) items).add(request);
        }
    }
}
