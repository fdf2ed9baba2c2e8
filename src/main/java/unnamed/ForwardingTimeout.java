/*
 * Timeout that forwards every query and change to a replaceable delegate. Each setter and clear
 * method returns the delegate's own return value, not this wrapper.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends TimeoutBase {
    /**
     * The field is not final, so the target can be swapped; each call goes to whatever it
     * currently holds.
     */
    public TimeoutBase delegate;

    public ForwardingTimeout(TimeoutBase delegate) {
        super();
        // getClass() serves as a null check, so a null delegate fails with NullPointerException
        // during construction.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final TimeoutBase clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final TimeoutBase clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final TimeoutBase setDeadline(long j) {
        return this.delegate.setDeadline(j);
    }

    @Override
    public final TimeoutBase setTimeout(long j) {
        // The unit is only null-checked; j is passed to the delegate unconverted.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        unit.getClass();
        return this.delegate.setTimeout(j);
    }
}
