package unnamed;

import android.view.View;

/** Shows a highlight on a view (Android 13); nothing tells how the highlight was drawn, so it draws none. */
public class ii2 {
    /**
     * ki2 inherits this, so Android 14 and later draw none either.
     */
    public void b(gi2 target, View view, boolean highlighted) {
    }
}
