package unnamed;

/** Owner of a handler that CallbackRunnable posts coded messages to. */
public class MessageOwner {
    /**
     * Null until assigned; dispatching needs it set.
     */
    public Dispatcher handler;

    /** Receives a message code and its payload. */
    public interface Dispatcher {
        void dispatch(int code, Object payload);
    }
}
