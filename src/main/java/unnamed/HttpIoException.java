/*
 * Tags a transfer I/O failure as HTTP-related, passing every argument unchanged to the parent.
 */
package unnamed;

import java.io.IOException;

public final class HttpIoException extends TransferIoException {
    public HttpIoException(String message, IOException cause, int i, int j) {
        super(message, cause, i, j);
    }
}
