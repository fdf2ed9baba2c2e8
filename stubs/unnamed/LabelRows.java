// Stand-in for an internal composable of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import androidx.compose.runtime.Composer;

/** Rows of labels shown by the ads SDK's debug screens; the stand-in draws nothing. */
public final class LabelRows {
    private LabelRows() {
    }

    /** Shows a label row; draws nothing here. */
    public static void show(String label, String tag, boolean enabled, Composer composer, int changedFlags) {
    }
}
