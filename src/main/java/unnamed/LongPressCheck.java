package unnamed;

import android.view.View;

/** Checks, after the long-press timeout, whether a view is still pressed and performs its long click. */
public class LongPressCheck {
    public final View view;
    /**
     * Starts false.
     */
    public boolean handled;

    public LongPressCheck(View view) {
        this.view = view;
    }
}
