package unnamed;

/** A named value shared between widgets. */
public final class SharedValue {
    /**
     * Only the name is kept. Two values with the same name are still distinct objects.
     */
    public final String name;

    public SharedValue(String name) {
        this.name = name;
    }
}
