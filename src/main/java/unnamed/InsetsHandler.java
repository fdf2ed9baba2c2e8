package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Pads the collapsing toolbar below the status bar; with the 9:16 preview the 12 dp top margin
 * set by the page is kept on top of the inset.
 */
public final class InsetsHandler implements View.OnApplyWindowInsetsListener {
    public final DialogLauncher fragment;
    public final boolean tallPreview;

    public InsetsHandler(DialogLauncher fragment, boolean tallPreview) {
        this.fragment = fragment;
        this.tallPreview = tallPreview;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        int top = insets.getSystemWindowInsetTop();
        // The top is recomputed from the inset on every pass, so repeated passes give the same
        // padding instead of adding up.
        if (tallPreview) {
            // A 24 px status bar at density 3 gives 24 + 36 = 60 px.
            top += DimensionUtils.dpToPx(12.0f, view.getResources().getDisplayMetrics());
        }
        // Only the top changes. Start and end keep their direction-aware values.
        view.setPaddingRelative(view.getPaddingStart(), top, view.getPaddingEnd(), view.getPaddingBottom());
        return insets;
    }
}
