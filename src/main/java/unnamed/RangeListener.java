package unnamed;

/** Told about a changed range of items. */
public interface RangeListener {
    /**
     * start and end bound the changed items of source.
     */
    void notifyRange(RangeSource source, int start, int end);
}
