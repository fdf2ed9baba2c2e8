/*
 * An Iterator that hands hasNext and next straight to the wrapped entry iterator; remove is not
 * overridden, so it throws Iterator's default UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Iterates over a snapshot of the observer map's entries. */
public final class EntryIterator implements Iterator<Map.Entry> {
    private final Iterator<Map.Entry> entries;

    public EntryIterator(Iterator<Map.Entry> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry next() {
        return entries.next();
    }
}
