package unnamed;

/** Single shared value given as a composition local's default. */
public final class ConstantHolder {
    /**
     * The private constructor makes this the only instance that can exist.
     */
    public static final ConstantHolder DEFAULT = new ConstantHolder();

    private ConstantHolder() {
    }
}
