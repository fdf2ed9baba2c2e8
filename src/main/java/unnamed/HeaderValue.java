package unnamed;

/** One header value of {@link LazyHeaders} (a fixed string header). */
public final class HeaderValue {
    public final String value;

    /**
     * Stored as given and sent unchanged.
     */
    public HeaderValue(String value) {
        this.value = value;
    }
}
