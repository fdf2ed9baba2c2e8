// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Tracks the events of ads requests. */
public final class EventTracker {
}
