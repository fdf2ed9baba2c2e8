package unnamed;

/** The key of a semantics property, known by its name. */
public class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Debug text only. equals is not overridden, so two keys with the same name are still
        // different keys.
        return "PropertyKey: " + name;
    }
}
