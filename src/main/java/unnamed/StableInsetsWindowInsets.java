/*
 * Wraps a platform WindowInsets and answers queries by delegating to it, except for stable insets.
 * Those are built once from the four platform stable-inset getters and then cached.
 * setStableInsets replaces that cache, and the consume methods wrap the platform's consumed insets
 * in new WindowInsetsCompat objects with a null view.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class StableInsetsWindowInsets extends WindowInsetsImpl {
    public Insets cachedStableInsets = null;

    public StableInsetsWindowInsets(WindowInsetsCompat rootWindowInsets, WindowInsets unwrapped) {
        super(rootWindowInsets, unwrapped);
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.consumeStableInsets(), null);
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    final public Insets getStableInsets() {
        // A null cache, including one set through setStableInsets(null), makes the next call
        // rebuild the insets from the platform values.
        if (cachedStableInsets == null) {
            WindowInsets cached = platformInsets;
            cachedStableInsets = Insets.of(cached.getStableInsetLeft(), cached.getStableInsetTop(), cached.getStableInsetRight(), cached.getStableInsetBottom());
        }
        return cachedStableInsets;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets t) {
        cachedStableInsets = t;
    }
}
