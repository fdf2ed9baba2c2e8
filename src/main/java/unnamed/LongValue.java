package unnamed;

/** Boxed long value of a composition local (a packed value class such as a size or colour). */
public final class LongValue {
    /**
     * The default packed value is 0.
     */
    public static final long DEFAULT = 0L;
    public final long value;

    /**
     * The packed bits are kept as given; nothing here unpacks them.
     */
    public LongValue(long value) {
        this.value = value;
    }
}
