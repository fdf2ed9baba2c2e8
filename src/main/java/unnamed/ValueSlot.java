package unnamed;

/** A slot that a task fills with a value. */
public class ValueSlot {
    /**
     * Null until a task fills it; readers must allow for null.
     */
    public Object value;
}
