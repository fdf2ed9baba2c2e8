package unnamed;

import kotlin.reflect.KClass;

/** Kotlin class references, as the view model lazies take them. */
public final class Reflection {
    private Reflection() {
    }

    /**
     * Returns the KClass for a Java class, made through Kotlin's own reflection factory.
     */
    public static KClass a(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
