package unnamed;

/** A configuration node that may hold a boolean value. */
public final class ConfigNode {
    /**
     * Boxed, so null means no value is set, which is distinct from false.
     */
    public Boolean value;
}
