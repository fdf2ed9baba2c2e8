package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** Reads insets by type mask (1 status bars, 2 navigation bars, 128 display cutout). */
public final class WindowInsetsImpl {
    final WindowInsetsCompat insets;

    WindowInsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public InsetValues getInsets(int typeMask) {
        Insets i = insets.getInsets(typeMask);
        return new InsetValues(i.left, i.top, i.right, i.bottom);
    }
}
