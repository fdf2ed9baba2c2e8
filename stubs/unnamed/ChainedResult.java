// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A future that takes the result of a chain of asynchronous steps. */
public class ChainedResult extends SettableFutureAdapter {
}
