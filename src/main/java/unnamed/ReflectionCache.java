package unnamed;

import java.lang.reflect.Method;

/** Caches the reflected android.os.SystemProperties class and its getBoolean method. */
public final class ReflectionCache {
    /**
     * Both start null; null means the lookup has not been stored yet.
     */
    public static Class systemPropertiesClass;
    public static Method getBooleanMethod;

    private ReflectionCache() {
    }
}
