/*
 * Keeps a comma-separated list of registered module names, starting from "media3.common".
 */
package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry {
    public static final HashSet registered = new HashSet();
    public static String moduleNames = "media3.common";

    public static synchronized void registerModule(String str) {
        // HashSet.add returns false for a repeated name, so each name is appended once.
        if (registered.add(str)) {
            moduleNames = moduleNames + ", " + str;
        }
    }
}
