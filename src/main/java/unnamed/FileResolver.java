/*
 * Declares how a cache key maps to a file and how a value is delivered for that key.
 */
package unnamed;

import java.io.File;

public interface FileResolver {
    File resolveFile(CacheKey key);

    void deliver(CacheKey key, AppPrefsHolder value);
}
