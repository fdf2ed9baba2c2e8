package unnamed;

import java.io.IOException;

/** Thrown by an extractor when reading the stream failed. */
public class StreamReadException extends IOException {
    /**
     * An IOException, so callers that catch IOException also catch this.
     */
    public StreamReadException(String message) {
        super(message);
    }
}
