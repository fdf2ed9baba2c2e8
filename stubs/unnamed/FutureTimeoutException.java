package unnamed;

import java.util.concurrent.TimeoutException;

/** Stand-in for a future internal: the failure of a future whose time ran out; it records no stack. */
public final class FutureTimeoutException extends TimeoutException {
    public FutureTimeoutException(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
