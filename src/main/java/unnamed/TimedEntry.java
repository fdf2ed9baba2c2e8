/*
 * Mutable holder of an index, a timestamp and a size, with public fields.
 */
package unnamed;

public final class TimedEntry {
    public int index;
    public long timestamp;
    public int size;
}
