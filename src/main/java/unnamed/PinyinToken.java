package unnamed;

/** One token of tokenized text: its type (1 other text, 2 pinyin), the source text and its pinyin. */
public final class PinyinToken {
    public static final int LATIN = 1;
    public static final int PINYIN = 2;

    public final int type;
    public final String source;
    public final String pinyin;

    /**
     * For LATIN tokens, source and pinyin hold the same text.
     */
    public PinyinToken(int type, String source, String pinyin) {
        this.type = type;
        this.source = source;
        this.pinyin = pinyin;
    }
}
