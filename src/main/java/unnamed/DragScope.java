package unnamed;

/** A pointer change seen by a drag: its position, a packed Offset. */
public class DragScope {
    /**
     * Both coordinates packed into one long, as Compose packs an Offset.
     */
    public long position;
}
