package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** Window insets as InsetsListener receives them. */
public final class WindowInsetsWrapper {
    public final WindowInsetsImpl impl;

    public WindowInsetsWrapper(WindowInsetsCompat insets) {
        this.impl = new WindowInsetsImpl(insets);
    }
}
