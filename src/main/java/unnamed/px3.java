package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The window state listeners. */
public class px3 {
    /**
     * Copy-on-write lets listeners be iterated while others are added or removed.
     */
    public final CopyOnWriteArrayList b = new CopyOnWriteArrayList();
}
