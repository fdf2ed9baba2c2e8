// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Wraps a signal source as a signal. */
public final class SignalWrapper {
    public final Object source;

    public SignalWrapper(Object source) {
        this.source = source;
    }
}
