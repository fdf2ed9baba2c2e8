// Stands in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** An ad signal result parsed from a {@link RawResult}. */
public final class ParsedResult {
    public final RawResult raw;

    public ParsedResult(RawResult raw) {
        this.raw = raw;
    }
}
