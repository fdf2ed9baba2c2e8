package unnamed;

import java.util.ArrayList;
import java.util.List;

/** String splitting, matching and trimming helpers for the widget config values. */
public final class StringFormatter {

    /** Splits at every occurrence of any delimiter, trying them in the given order at each index. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        String str = text.toString();
        ArrayList<String> parts = new ArrayList<>();
        int start = 0;
        int i = 0;
        while (i < str.length()) {
            String matched = null;
            // Earlier delimiters win at the same index: with {"a", "ab"}, "xaby" splits into "x"
            // and "by".
            for (String delimiter : delimiters) {
                // Empty delimiters are skipped; otherwise they would match at every index without
                // advancing i.
                if (delimiter.length() > 0 && str.startsWith(delimiter, i)) {
                    matched = delimiter;
                    break;
                }
            }
            if (matched != null) {
                // Adjacent delimiters give empty parts.
                parts.add(str.substring(start, i));
                i += matched.length();
                start = i;
            } else {
                i++;
            }
        }
        // The tail is always added, so there is one more part than matches; for example, "a,,b" on
        // "," gives a, "", b. Empty text gives one empty part.
        parts.add(str.substring(start));
        return parts;
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        if (ignoreCase) {
            // Both strings are lower-cased with the default locale before matching.
            return text.toString().toLowerCase().contains(other.toString().toLowerCase());
        }
        return text.toString().contains(other);
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }

    /** Index of the first occurrence of other in text, or -1; mask is the unused defaults mask. */
    public static int findIndex(CharSequence text, String other, int mask) {
        return text.toString().indexOf(other);
    }
}
