/*
 * Decides whether text can use a BoringLayout through the older isBoring overload, which takes no
 * direction heuristic.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/** BoringLayout checks before API 33: right-to-left text is never boring there. */
public final class BoringLayoutLegacy {
    private BoringLayoutLegacy() {
    }

    public static BoringLayout.Metrics isBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic heuristic) {
        // Right-to-left text returns null, the not-boring answer, because the overload below
        // cannot be told the direction.
        if (heuristic.isRtl(text, 0, text.length())) {
            return null;
        }
        return BoringLayout.isBoring(text, paint, null);
    }
}
