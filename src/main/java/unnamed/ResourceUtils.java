package unnamed;

/** A per-thread spare value slot for resource reads. */
public final class ResourceUtils {
    /**
     * Each thread gets its own slot, so concurrent resource reads never share the spare value.
     * Each thread's slot starts null.
     */
    public static final ThreadLocal TEMP_VALUE = new ThreadLocal();
}
