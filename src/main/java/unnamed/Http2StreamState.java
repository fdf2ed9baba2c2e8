package unnamed;

import java.io.IOException;

/** One HTTP/2 stream: closing it records the error code and cause. */
public final class Http2StreamState {
    /**
     * -1 marks an open stream; any other code means it is closed.
     */
    public int errorCode = -1;
    public IOException errorException;

    /** Closes the stream with the error code; a stream already closed stays as it was. */
    public synchronized void close(int errorCode, IOException cause) throws IOException {
        if (this.errorCode != -1) {
            return;
        }
        // Passing -1 as the code leaves the stream counted as open.
        this.errorCode = errorCode;
        this.errorException = cause;
    }
}
