/*
 * Stores a code and a payload so that run can later hand them to the dispatch method of the
 * owner's handler.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final MessageOwner owner;
    public final int code;
    public final Object payload;

    public CallbackRunnable(MessageOwner owner, int code, Object payload) {
        this.owner = owner;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public void run() {
        owner.handler.dispatch(code, payload);
    }
}
