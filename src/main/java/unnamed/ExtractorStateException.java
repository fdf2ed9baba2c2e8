package unnamed;

import java.io.IOException;

/** Thrown by an extractor when the extractor is in a wrong state. */
public class ExtractorStateException extends IOException {
    /**
     * An IOException, so callers must catch it or declare it.
     */
    public ExtractorStateException(String message) {
        super(message);
    }
}
