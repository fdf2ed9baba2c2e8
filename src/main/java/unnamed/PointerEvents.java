package unnamed;

/** Pointer event helpers. */
public final class PointerEvents {
    private PointerEvents() {
    }

    /** Records the change in the holder. */
    public static void addPointer(PointerHolder holder, DragScope change) {
        // Appends without checking for duplicates, so the same change added twice is kept twice.
        holder.changes.add(change);
    }
}
