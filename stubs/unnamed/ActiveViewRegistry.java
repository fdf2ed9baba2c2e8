// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Keeps the callbacks waiting for active-view replies, by update id. */
public final class ActiveViewRegistry {
    public static final ActiveViewRegistry pendingUpdates = new ActiveViewRegistry();
    private final ConcurrentHashMap<String, Object> callbacks = new ConcurrentHashMap<>();

    public void register(String id, Object callback) {
        callbacks.put(id, callback);
    }
}
