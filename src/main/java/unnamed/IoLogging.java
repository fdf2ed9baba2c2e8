package unnamed;

import java.util.logging.Logger;

/** The logger of the file and stream helpers. */
public final class IoLogging {
    /**
     * The logger name is used as given; logging configuration finds loggers by that name.
     */
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private IoLogging() {
    }
}
