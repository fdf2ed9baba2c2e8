/*
 * Cuts a character sequence into strings at each character the predicate accepts, keeping empty
 * pieces, so n separators give n+1 parts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Splits text at every character a predicate accepts. */
public final class TextSplitter {
    private final CharPredicate separator;

    private TextSplitter(CharPredicate separator) {
        this.separator = separator;
    }

    public static TextSplitter on(CharPredicate separator) {
        return new TextSplitter(separator);
    }

    /** The parts between separators, empty ones included. */
    public List splitToList(CharSequence text) {
        List parts = new ArrayList();
        int start = 0;
        // Example with ',' as the separator: "a,,b" gives "a", "", "b", and the separators are not
        // kept.
        for (int i = 0; i < text.length(); i++) {
            if (separator.apply(text.charAt(i))) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        // The tail is always added, so an empty text yields one empty string.
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }
}
