/*
 * Base for sinks that wrap another sink and pass each call through to it. Subclasses may override
 * close, flush or t to add behavior, while a and toString stay final. toString prints the
 * subclass's simple name around the delegate, as "Name(delegate)".
 */
package unnamed;

import okio.Buffer;

public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink sink) {
        this.delegate = sink;
    }

    @Override
    public final TimeoutBase a() {
        return this.delegate.a();
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public void t(Buffer buffer2, long j) {
        this.delegate.t(buffer2, j);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getClass().getSimpleName());
        stringBuilder.append('(');
        stringBuilder.append(this.delegate);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
