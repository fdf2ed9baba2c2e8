// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The ad SDK's scoped provider: asks its factory once and then keeps returning that value. */
public final class ScopedProvider implements BindingProvider {
    private static final Object UNSET = new Object();

    private BindingProvider factory;
    private volatile Object instance = UNSET;

    private ScopedProvider(BindingProvider factory) {
        this.factory = factory;
    }

    /** Wraps a factory so that its value is made once; a scoped provider is returned as it is. */
    public static ScopedProvider of(BindingProvider factory) {
        if (factory instanceof ScopedProvider) {
            return (ScopedProvider) factory;
        }
        return new ScopedProvider(factory);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    // Dagger's DoubleCheck rejects a reentrant, differing result; here the
                    // outermost call's value overwrites it.
                    result = factory.get();
                    instance = result;
                    factory = null;
                }
            }
        }
        return result;
    }

    /** A lazy value over the provider: the provider is asked once, when the value is first read. */
    public static Lazy wrap(BindingProvider provider) {
        ScopedProvider scoped = of(provider);
        return LazyKt.lazy(scoped::get);
    }
}
