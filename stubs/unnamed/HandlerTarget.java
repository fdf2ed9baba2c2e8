// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** What a gmsg handler is bound to (passed to the handler in place of the web view). */
public interface HandlerTarget {
}
