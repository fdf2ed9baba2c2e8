package unnamed;

import java.io.IOException;

/** Raised when a data source can't be opened or read. */
public class DataSourceException extends IOException {
    /**
     * No message or cause; the exception type alone says what failed.
     */
    public DataSourceException() {
        super();
    }
}
