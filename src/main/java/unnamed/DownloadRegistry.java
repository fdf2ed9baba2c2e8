package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The download listeners by url. */
public final class DownloadRegistry {
    /**
     * A ConcurrentHashMap, so any thread may use it; null urls or listeners throw.
     */
    public static final Map listeners = new ConcurrentHashMap();

    private DownloadRegistry() {
    }
}
