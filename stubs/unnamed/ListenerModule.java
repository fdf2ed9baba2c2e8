// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A Dagger module holding a listener (kind tells which). */
public final class ListenerModule {
    public final int kind;
    public final Object listener;

    public ListenerModule(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
