package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A lite protocol message. Each message class registers its default instance when it loads;
 * dynamicMethod answers the generated per-class questions (3 gives the schema info).
 */
public abstract class LiteMessage {
    /**
     * A concurrent map, because message classes may be initialized on different threads.
     */
    private static final ConcurrentHashMap<Class, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, LiteMessage instance) {
        // A second registration of the same class replaces the first.
        defaultInstances.put(type, instance);
    }

    /** Loads the class if needed, so its static block registers the default instance. */
    public static LiteMessage defaultInstanceOf(Class type) {
        LiteMessage instance = defaultInstances.get(type);
        if (instance == null) {
            try {
                // Passing true runs the static initializer, which is where a message class
                // registers itself. The map is then read again.
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                // type is already a loaded Class, so looking it up by its own name and loader is
                // not expected to fail.
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstances.get(type);
        }
        if (instance == null) {
            // Reached when the class's initializer did not register an instance.
            throw new IllegalStateException("No default instance for " + type.getName());
        }
        return instance;
    }

    public abstract Object dynamicMethod(int method, Object arg);
}
