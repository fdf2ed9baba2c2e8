// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A signal spec: the two event codes it reports (start, end) and its signal id. */
public final class SignalSpec {
    public final int startEvent;
    public final int endEvent;
    public final int signalId;

    public SignalSpec(int startEvent, int endEvent, int signalId) {
        this.startEvent = startEvent;
        this.endEvent = endEvent;
        this.signalId = signalId;
    }
}
