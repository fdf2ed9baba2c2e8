package unnamed;

import android.view.WindowInsets;

/**
 * Wraps platform insets and computes stable insets lazily, once per instance.
 */
public class StableInsetsWindowInsets extends WindowInsetsImpl {
    public InsetsValue cachedStableInsets = null;

    public StableInsetsWindowInsets(InsetsCompat rootWindowInsets, WindowInsets unwrapped) {
        super(rootWindowInsets, unwrapped);
    }

    @Override
    public InsetsCompat consumeStableInsets() {
        // Returns a fresh wrapper around the consumed platform insets; this instance is left
        // unchanged.
        return InsetsCompat.wrap(platformInsets.consumeStableInsets(), null);
    }

    @Override
    public InsetsCompat consumeSystemWindowInsets() {
        return InsetsCompat.wrap(platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    final public InsetsValue getStableInsets() {
        // Built on first request and reused; setStableInsets replaces the cached value directly.
        if (cachedStableInsets == null) {
            WindowInsets cached = platformInsets;
            cachedStableInsets = InsetsValue.of(cached.getStableInsetLeft(), cached.getStableInsetTop(), cached.getStableInsetRight(), cached.getStableInsetBottom());
        }
        return cachedStableInsets;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(InsetsValue t) {
        cachedStableInsets = t;
    }
}
