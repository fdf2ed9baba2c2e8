/*
 * Typed access to system services: getSystemService returns whatever the context gives for the
 * class.
 */
package unnamed;

import android.content.Context;

/** System services by class. */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
