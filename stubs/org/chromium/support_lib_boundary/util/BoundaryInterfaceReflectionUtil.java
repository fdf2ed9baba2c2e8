package org.chromium.support_lib_boundary.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Stand-in for the WebView support library boundary's reflection helper (not served): wraps an
 * invocation handler from the WebView provider as a proxy of a boundary interface.
 */
public final class BoundaryInterfaceReflectionUtil {

    /** A proxy of clazz over handler, in clazz's class loader; null for a null handler. */
    public static <T> T castToSuppLibClass(Class<T> clazz, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return clazz.cast(Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, handler));
    }
}
