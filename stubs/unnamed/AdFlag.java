package unnamed;

/** Stand-in for an ads SDK flag (an internal of the unserved ads SDK): its name and default value. */
public class AdFlag {
    public final String name;
    public final Object defaultValue;

    public AdFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
