package com.torrovex.launcher.util;

import java.util.Locale;

/** Sorting letters of labels that do not start with a Latin letter. */
public class WordLocaleUtils {
    private static WordLocaleUtils sInstance;

    /**
     * Made on first call; synchronized so concurrent first calls still share one instance.
     */
    public static synchronized WordLocaleUtils getIntance() {
        if (sInstance == null) {
            sInstance = new WordLocaleUtils();
        }
        return sInstance;
    }

    /** The label's first letter in upper case, or "#" when it does not start with a letter. */
    public String getFirstLetter(String label) {
        if (label == null || label.isEmpty()) {
            return "#";
        }
        // Read as a code point, so a letter outside the basic plane is not split in half.
        int codePoint = label.codePointAt(0);
        if (!Character.isLetter(codePoint)) {
            return "#";
        }
        // Default-locale casing: under a Turkish locale, i becomes a dotted capital I.
        return new String(Character.toChars(codePoint)).toUpperCase(Locale.getDefault());
    }
}
