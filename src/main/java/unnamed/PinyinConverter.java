package unnamed;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Turns app labels into Latin letters for the pickers' alphabetical index and the search: Chinese
 * characters become their pinyin, Latin text is kept.
 */
public final class PinyinConverter {
    private static PinyinConverter instance;

    /** The conversion in use; only the pinyin conversion (0) exists. */
    public int mode;
    private Transliterator transliterator;

    private PinyinConverter() {
    }

    public static synchronized PinyinConverter getInstance() {
        if (instance == null) {
            instance = new PinyinConverter();
        }
        return instance;
    }

    /** The converter for the mode. */
    public PinyinConverter getConverter(int mode) {
        return this;
    }

    public synchronized String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT < 29) {
            return text;
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text);
    }
}
