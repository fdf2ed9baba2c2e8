package unnamed;

/** Single shared value given as a composition local's default. */
public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private SingletonHolder() {
    }
}
