package unnamed;

/** Base of a text-to-pinyin converter for non-Chinese locales: the text itself is its pinyin, and its first letter the initial. */
public class PinyinConverterBase {
    public String getInitial(String text) {
        // Null or empty text gives an empty initial. Otherwise the first char is returned
        // lowercased.
        return text == null || text.isEmpty() ? "" : text.substring(0, 1).toLowerCase();
    }

    public String getPinyin(String text) {
        return text;
    }
}
