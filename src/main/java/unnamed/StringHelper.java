package unnamed;

/** String building. */
public final class StringHelper {
    private StringHelper() {
    }

    /** Appends the parts to the builder and returns its text. */
    public static String concat(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            // The builder is not cleared first, so its earlier content stays in the result.
            builder.append(part);
        }
        return builder.toString();
    }
}
