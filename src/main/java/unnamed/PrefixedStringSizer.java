package unnamed;

/**
 * Sizes a buffer for the prefix, one separator character and a text.
 */
public final class PrefixedStringSizer extends TextSink {
    public final String prefix;

    public PrefixedStringSizer(String prefix) {
        super(0);
        this.prefix = prefix;
    }

    @Override
    public final void sizeBuffer(String text) {
        // Allocates room for prefix, separator and text; the builder is discarded.
        int prefixLength = this.prefix.length();
        int textLength = text.length();
        // The capacity is prefix length plus one plus text length; for example "ab" and "xyz" give
        // 2 + 1 + 3 = 6.
        new StringBuilder(prefixLength + 1 + textLength);
    }
}
