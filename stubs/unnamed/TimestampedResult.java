// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A signal source stamped with the time (ms) it was read. */
public final class TimestampedResult {
    public final ResultSource source;
    public final long timeMillis;

    public TimestampedResult(ResultSource source, long timeMillis) {
        this.source = source;
        this.timeMillis = timeMillis;
    }
}
