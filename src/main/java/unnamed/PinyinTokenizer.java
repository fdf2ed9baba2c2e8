/*
 * Tokenizes text by Unicode script, walking code points so surrogate pairs stay whole. Runs of
 * non-Han characters become one type 1 token. Each Han character becomes its own type 2 token,
 * carrying ICU's uppercase ASCII transliteration.
 */
package unnamed;

import android.icu.text.Transliterator;

import java.util.ArrayList;

/** Splits text into tokens: each Han character becomes a pinyin token (type 2), other runs stay as they are (type 1). */
public final class PinyinTokenizer {
    public static final PinyinTokenizer INSTANCE = new PinyinTokenizer();

    private Transliterator transliterator;

    private PinyinTokenizer() {
    }

    /**
     * Synchronized because the lazily made transliterator is shared. Null or empty text gives an
     * empty list.
     */
    public synchronized ArrayList<PinyinToken> tokenize(String text) {
        ArrayList<PinyinToken> tokens = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            return tokens;
        }
        if (transliterator == null) {
            // Made on first use. The chain reads Han as Latin with name readings, strips accents
            // to ASCII, then uppercases.
            transliterator = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII; Upper");
        }
        StringBuilder other = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            String character = new String(Character.toChars(codePoint));
            i += Character.charCount(codePoint);
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
                // The pending run is flushed first to keep tokens in source order; for example,
                // "a中b" gives a, 中, b.
                if (other.length() > 0) {
                    tokens.add(new PinyinToken(PinyinToken.LATIN, other.toString(), other.toString()));
                    other.setLength(0);
                }
                tokens.add(new PinyinToken(PinyinToken.PINYIN, character, transliterator.transliterate(character)));
            } else {
                other.append(character);
            }
        }
        if (other.length() > 0) {
            tokens.add(new PinyinToken(PinyinToken.LATIN, other.toString(), other.toString()));
        }
        return tokens;
    }
}
