// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A collected signal of the given kind with its value. */
public final class IndexedResult {
    public final int kind;
    public final Object value;

    public IndexedResult(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
