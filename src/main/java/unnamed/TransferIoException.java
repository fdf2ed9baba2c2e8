package unnamed;

import java.io.IOException;

/** An I/O failure of a data transfer, with an error code and a transfer type (ExoPlayer's data source exception). */
public class TransferIoException extends IOException {
    public final int errorCode;
    public final int type;

    public TransferIoException(String message, IOException cause, int errorCode, int type) {
        // The cause may be null; code and type are fixed once built.
        super(message, cause);
        this.errorCode = errorCode;
        this.type = type;
    }
}
