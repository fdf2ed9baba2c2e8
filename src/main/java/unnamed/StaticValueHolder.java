package unnamed;

/** Single shared value given as a composition local's default. */
public final class StaticValueHolder {
    /**
     * The only instance, since the constructor is private, so it can be compared by identity.
     */
    public static final StaticValueHolder DEFAULT = new StaticValueHolder();

    private StaticValueHolder() {
    }
}
