package j$.util;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Android desugaring runtime's DesugarCollections (the j$ library that D8/L8 adds to
 * an APK, not served as a Maven artifact): hands on to java.util.Collections.
 */
public final class DesugarCollections {
    public static <T> List<T> unmodifiableList(List<? extends T> list) {
        return Collections.unmodifiableList(list);
    }

    public static <K, V> Map<K, V> unmodifiableMap(Map<? extends K, ? extends V> map) {
        return Collections.unmodifiableMap(map);
    }
}
