package unnamed;

import java.io.IOException;

/** Thrown by an extractor when the data is malformed. */
public class MalformedDataException extends IOException {
    /**
     * An IOException, so callers catching IOException also catch this.
     */
    public MalformedDataException(String message) {
        super(message);
    }
}
