package unnamed;

/** A snapshot-style state cell holding one value. */
public class StateCell {
    /**
     * Public and mutable; the cell itself does no synchronization.
     */
    public Object value;

    public StateCell(Object value) {
        this.value = value;
    }
}
