package unnamed;

/** Keys of the actions sent to an ActionDispatcher. */
public final class ActionKeys {
    public static final String REFRESH = "refresh";

    /**
     * Holds constants only, so it is never instantiated.
     */
    private ActionKeys() {
    }
}
