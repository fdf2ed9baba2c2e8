package unnamed;

/** Constants of the launcher's widgets. */
public final class WidgetConstants {
    /**
     * A compile-time constant, so callers inline it and must be rebuilt after a change.
     */
    public static final int VALUE = 0;

    private WidgetConstants() {
    }
}
