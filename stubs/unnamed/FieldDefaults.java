package unnamed;

/** Stands in for the ads SDK's default field source of a renderer graph (the ads SDK is not served). */
public final class FieldDefaults {
    public static final FieldSource INSTANCE = new FieldSource();

    private FieldDefaults() {
    }
}
