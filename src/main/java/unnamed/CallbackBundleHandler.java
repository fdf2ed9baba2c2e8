package unnamed;

/** Receives the bundle that carries a MessageViewBinder's callback message. */
public final class CallbackBundleHandler {
    /**
     * The field is typed Object, so users cast it back to MessageViewBinder.
     */
    public final Object binder;

    public CallbackBundleHandler(MessageViewBinder binder) {
        this.binder = binder;
    }
}
