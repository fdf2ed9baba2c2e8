// Stands in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** An ad signal result made of two values. */
public final class PairResult {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairResult(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
