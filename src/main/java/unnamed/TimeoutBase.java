package unnamed;

import java.io.InterruptedIOException;

/** A timeout and deadline of an I/O operation (okio's Timeout). */
public class TimeoutBase {
    private boolean hasDeadline;
    private long deadlineNanoTime;
    private long timeoutNanos;

    public TimeoutBase() {
    }

    public TimeoutBase clearDeadline() {
        // The old deadline value stays but is ignored until setDeadline is called.
        hasDeadline = false;
        return this;
    }

    public TimeoutBase clearTimeout() {
        timeoutNanos = 0L;
        return this;
    }

    public long timeoutNanos() {
        return timeoutNanos;
    }

    public boolean hasDeadline() {
        return hasDeadline;
    }

    /** Throws when the thread is interrupted or the deadline has passed. */
    public void throwIfReached() throws InterruptedIOException {
        // Thread.interrupted clears the flag, so it is set again before throwing and callers up
        // the stack still see it.
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
        // Compared as a difference so it stays right when nanoTime wraps; a deadline equal to now
        // counts as reached.
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0L) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    /** Sets the deadline as a System.nanoTime() value. */
    public TimeoutBase setDeadline(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    /** Sets the timeout in milliseconds. */
    public TimeoutBase setTimeout(long timeoutMillis) {
        // Example: 2,000 ms gives 2,000,000,000 ns. 0 is what clearTimeout sets.
        this.timeoutNanos = timeoutMillis * 1000000L;
        return this;
    }
}
