/*
 * Thin wrappers over String.regionMatches and replace that test for a prefix or suffix, optionally
 * ignoring case.
 */
package unnamed;

/** Prefix, suffix and replace helpers with an ignore-case flag. */
public final class StringSearch {

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        // A suffix longer than the text gives a negative offset, and regionMatches answers that
        // with false.
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
