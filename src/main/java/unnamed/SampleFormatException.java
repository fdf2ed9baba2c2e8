package unnamed;

import java.io.IOException;

/** Thrown by an extractor when a sample has an unsupported format. */
public class SampleFormatException extends IOException {
    /**
     * This is an IOException, so it can leave sniff and readSample, which declare only
     * IOException.
     */
    public SampleFormatException(String message) {
        super(message);
    }
}
