package unnamed;

import okio.Buffer;

/** A byte sink of the bundled HTTP code (okio's Sink under its shrunk names: a() timeout, t() write). */
public interface Sink {
    TimeoutBase a();

    void close();

    void flush();

    void t(Buffer source, long byteCount);
}
