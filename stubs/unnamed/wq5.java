package unnamed;

/** Stands in for an ads SDK flag (the ads SDK is not served): the cache-key pipeline flag, off. */
public final class wq5 {
    public static final Flag a = new Flag(false);

    private wq5() {
    }

    /** A flag value. */
    public static class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object g() {
            return value;
        }
    }
}
