// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Holds the executors that request traces are reported on. */
public final class ExecutorHolder {
}
