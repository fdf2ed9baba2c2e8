// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Waits for the reply to one active-view update and completes its future. */
public class ActiveViewUpdateCallback {
    public final ActiveViewHandler handler;
    public final SettableFutureAdapter future;

    public ActiveViewUpdateCallback(ActiveViewHandler handler, SettableFutureAdapter future) {
        this.handler = handler;
        this.future = future;
    }
}
