// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A listener task of the given kind with its argument. */
public final class ListenerTask {
    public final int kind;
    public final Object arg;

    public ListenerTask(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }
}
