package unnamed;

import okio.Buffer;

/** A byte source of the bundled HTTP code (okio-style): reads into a buffer, -1 at the end. */
public interface Source {
    long read(Buffer sink, long byteCount);

    void close();
}
