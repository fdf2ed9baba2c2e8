package unnamed;

/** Options for an extractor. */
public class ExtractorOptions {
    /**
     * The shared default; the class has no fields, so every instance is alike.
     */
    public static final ExtractorOptions DEFAULT = new ExtractorOptions();
}
