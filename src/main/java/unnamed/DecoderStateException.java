package unnamed;

import java.io.IOException;

/** Thrown by an extractor when the decoder is in a wrong state. */
public class DecoderStateException extends IOException {
    public DecoderStateException(String message) {
        // Checked, so callers must handle it like any other read failure.
        super(message);
    }
}
