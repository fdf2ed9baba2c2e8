/*
 * Turns an integer direction code into the platform's TextDirectionHeuristic, which decides
 * whether a paragraph reads left to right or right to left.
 */
package unnamed;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

/** Maps a text-direction code to the platform heuristic (0 LTR, 1 RTL, 2/3 first strong, 4 any RTL, 5 locale). */
public final class TextDirections {
    private TextDirections() {
    }

    public static TextDirectionHeuristic toHeuristic(int textDirection) {
        // Only 3 picks first strong with right-to-left fallback; 2, 6, -1 or any other unlisted
        // code lands on the default, first strong with left-to-right fallback.
        switch (textDirection) {
            case 0:
                return TextDirectionHeuristics.LTR;
            case 1:
                return TextDirectionHeuristics.RTL;
            case 3:
                return TextDirectionHeuristics.FIRSTSTRONG_RTL;
            case 4:
                return TextDirectionHeuristics.ANYRTL_LTR;
            case 5:
                return TextDirectionHeuristics.LOCALE;
            default:
                return TextDirectionHeuristics.FIRSTSTRONG_LTR;
        }
    }
}
