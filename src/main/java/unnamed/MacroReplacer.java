package unnamed;

/** Replaces a macro in a URL with a value. */
public final class MacroReplacer {
    private MacroReplacer() {
    }

    public static String replace(String url, String macro, String value) {
        // String.replace swaps every literal occurrence, with no regex: ("a{X}b{X}", "{X}", "1")
        // gives "a1b1".
        return url.replace(macro, value);
    }
}
