package unnamed;

/** Served-view cleaner used when the input method manager's hidden fields are missing: it does nothing. */
public final class NoOpServedViewCleaner extends ServedViewCleaner {
    /**
     * The single shared instance. The private constructor prevents any other.
     */
    public static final NoOpServedViewCleaner INSTANCE = new NoOpServedViewCleaner();

    private NoOpServedViewCleaner() {
    }
}
