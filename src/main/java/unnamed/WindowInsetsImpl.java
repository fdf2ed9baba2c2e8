/*
 * Wraps a platform WindowInsets for its WindowInsetsCompat host and answers insets queries at the
 * lowest level: only system window insets come from the platform, and the other kinds fall back to
 * them or to none.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * The per-API implementation behind a WindowInsetsCompat (androidx core's package-private
 * WindowInsetsCompat.Impl20): wraps the platform insets; subclasses add what newer APIs offer.
 */
public class WindowInsetsImpl {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;

    public WindowInsetsImpl(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    /**
     * Never reports consumed, and the consume methods below hand back the host unchanged.
     */
    public boolean isConsumed() {
        return false;
    }

    public WindowInsetsCompat consumeStableInsets() {
        return host;
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return host;
    }

    public Insets getSystemWindowInsets() {
        return Insets.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }

    public Insets getStableInsets() {
        // No stable insets at this level, and setStableInsets ignores its argument.
        return Insets.NONE;
    }

    public void setStableInsets(Insets insets) {
    }

    /**
     * Gesture and tappable insets reuse the system window insets, as this level has no separate
     * values for them.
     */
    public Insets getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public Insets getMandatorySystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public Insets getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    /**
     * Ignores the given amounts and returns the shared consumed instance.
     */
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return WindowInsetsCompat.CONSUMED;
    }
}
