package unnamed;

/** The shared values that widgets start with. */
public final class SharedValues {
    /**
     * A single instance, shared by every widget that starts from it.
     */
    public static final SharedValue DEFAULT = new SharedValue("default");

    private SharedValues() {
    }
}
