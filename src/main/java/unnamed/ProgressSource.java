/*
 * Forwards reads from the wrapped body source, adds each positive read size to a running total,
 * and runs a DelayedAction after every read. That includes the read that returns -1 at the end of
 * the stream.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/** Counts the bytes read from a ProgressBody and reports each read (DelayedAction id 19). */
public class ProgressSource extends ForwardingSource {
    public final ProgressBody body;
    public long bytesRead;

    public ProgressSource(ProgressBody body, Source delegate) {
        super(delegate);
        this.body = body;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        // -1 marks the end of the stream and must not lower the total.
        if (read != -1) {
            bytesRead += read;
        }
        new DelayedAction(19, this).run();
        return read;
    }
}
