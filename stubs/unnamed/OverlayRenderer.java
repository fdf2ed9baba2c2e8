package unnamed;

import android.view.View;

/** Stand-in for an ads SDK internal (the ads SDK is not served): draws an overlay on its view. */
public class OverlayRenderer {
    public View view;

    /** Draws the overlay again. */
    public static void redraw(OverlayRenderer renderer) {
        if (renderer.view != null) {
            renderer.view.invalidate();
        }
    }
}
