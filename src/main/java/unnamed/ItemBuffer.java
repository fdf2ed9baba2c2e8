package unnamed;

import java.util.ArrayList;

/** Collects entries until they are taken. */
public class ItemBuffer {
    public final ArrayList<BufferEntry> entries = new ArrayList<>();

    /**
     * Synchronized so adds from several threads do not corrupt the list.
     */
    public synchronized void add(BufferEntry entry) {
        entries.add(entry);
    }
}
