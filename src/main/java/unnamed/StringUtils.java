/*
 * Static helpers for joining, splitting, breaking into lines, containment, trimming and prefix or
 * suffix removal. Split applies each delimiter in turn over the pieces left by the earlier ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Small string helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Splits text at each of the delimiters; the pieces keep empty ones. */
    public static List<String> split(String text, String[] delimiters) {
        // Delimiters are applied one after another: splitting "a,b;c" by "," then ";" gives [a,
        // b;c] and then [a, b, c].
        List<String> pieces = new ArrayList<>(Arrays.asList(text));
        for (String delimiter : delimiters) {
            List<String> next = new ArrayList<>();
            for (String piece : pieces) {
                int start = 0;
                int index;
                while ((index = piece.indexOf(delimiter, start)) >= 0) {
                    next.add(piece.substring(start, index));
                    start = index + delimiter.length();
                }
                // The tail after the last match is always added, so "a," gives [a, ""], and a
                // piece with no match passes through whole.
                next.add(piece.substring(start));
            }
            pieces = next;
        }
        return pieces;
    }

    public static List<String> lines(String text) {
        // The limit -1 keeps trailing empty lines. "\r\n" is tried first so a Windows break counts
        // once: "a\r\nb\n" gives [a, b, ""].
        return Arrays.asList(text.split("\r\n|\n|\r", -1));
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase().contains(part.toLowerCase()) : text.contains(part);
    }

    public static String trim(String text) {
        return text.trim();
    }

    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    public static String removeSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }
}
