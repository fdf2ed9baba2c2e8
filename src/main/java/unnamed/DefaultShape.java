package unnamed;

/** A shape by its name. */
public class DefaultShape {
    public final String name;

    /**
     * The name is kept as given, with no check.
     */
    public DefaultShape(String name) {
        this.name = name;
    }
}
