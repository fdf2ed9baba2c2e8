// Stands in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A raw ad signal result before parsing. */
public final class RawResult {
}
