package unnamed;

import java.util.Locale;

/**
 * Turns app labels into Latin letters for the pickers' alphabetical index and the search: on a
 * Chinese device the labels go through the pinyin table (ChineseInitialsConverter), elsewhere the
 * label is its own pinyin (PinyinConverterBase).
 */
public final class PinyinConverter {
    private static PinyinConverter instance;

    /** The converter in use: 1 on a Chinese device, else 0. */
    public int mode;
    private final PinyinConverterBase[] converters = {new PinyinConverterBase(), new ChineseInitialsConverter()};

    private PinyinConverter() {
    }

    public static synchronized PinyinConverter getInstance() {
        if (instance == null) {
            instance = new PinyinConverter();
        }
        // The mode is recomputed on every call, so a change of default locale takes effect without
        // a restart.
        instance.mode = Locale.CHINESE.getLanguage().equals(Locale.getDefault().getLanguage()) ? 1 : 0;
        return instance;
    }

    /** The converter for the mode. */
    public PinyinConverterBase getConverter(int mode) {
        // The mode must be 0 or 1, because any other value throws ArrayIndexOutOfBoundsException.
        return converters[mode];
    }

    /** The letter that the text is indexed under. */
    public String toPinyin(String text) {
        return getConverter(mode).getInitial(text);
    }
}
