package unnamed;

/** Stand-in for an ads SDK on/off flag (an internal of the unserved ads SDK). */
public class BooleanFlag extends AdFlag {
    public BooleanFlag(String name, boolean defaultValue) {
        super(name, defaultValue);
    }
}
