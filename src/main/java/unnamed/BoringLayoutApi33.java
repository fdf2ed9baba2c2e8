package unnamed;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/** BoringLayout checks on API 33 and newer, which take the text direction heuristic. */
public final class BoringLayoutApi33 {
    private BoringLayoutApi33() {
    }

    public static BoringLayout.Metrics isBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic heuristic) {
        // false turns off fallback line spacing; null asks for new metrics.
        return BoringLayout.isBoring(text, paint, heuristic, false, null);
    }
}
