/*
 * Passes reads through to the wrapped source in pieces of at most 8192 bytes, and runs complete()
 * at most once: when the end of the stream is reached, or on close before that.
 */
package unnamed;

import okio.Buffer;

public final class ChunkedSource extends ForwardingSource {
    public boolean exhausted;


    @Override
    public final long read(Buffer sink, long byteCount) {
        if (!this.closed) {
            if (this.exhausted) {
                return -1;
            }
            // The requested byteCount is ignored, and each call asks the wrapped source for 8192
            // bytes.
            long result = super.read(sink, 8192L);
            if (result == -1) {
                this.exhausted = true;
                complete();
                return -1;
            }
            return result;
        }
        Checks.illegalState("closed");
        return 0L;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (!this.exhausted) {
            complete();
        }
        this.closed = true;
    }

    public ChunkedSource(Source source) {
        super(source);
    }
}
