package unnamed;

import java.text.BreakIterator;

/** Holder of the text-input node transforms (the file class that LocalToScreenFunction names as owner). */
public class NodeTransforms {
    public NodeTransforms() {
    }

    /** The next character (grapheme) break after index in text, or -1 at the end. */
    public static int indexAfter(int index, String text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        // Steps over a whole grapheme, such as a surrogate pair or a combining sequence. An index
        // outside 0..length throws IllegalArgumentException.
        return iterator.following(index);
    }

    /** The part of index that a source of the given kind adds before the text; sources here add none. */
    public static int subtract(int index, int kind) {
        return 0;
    }
}
