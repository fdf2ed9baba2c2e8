package unnamed;

import java.text.Normalizer;

/** Sort keys of app labels: the label with accents taken off, so "Éclair" sorts under E. */
public final class SortKeyHelper {
    private static SortKeyHelper sInstance;

    private SortKeyHelper() {
    }

    public static synchronized SortKeyHelper getInstance() {
        if (sInstance == null) {
            sInstance = new SortKeyHelper();
        }
        return sInstance;
    }

    public String getSortKey(String label) {
        String decomposed = Normalizer.normalize(label, Normalizer.Form.NFD);
        // NFD splits "É" into "E" plus a combining accent, and \p{M} removes the accent.
        return decomposed.replaceAll("\\p{M}+", "");
    }
}
