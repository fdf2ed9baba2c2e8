// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A callback of a kind bound to its target and an extra value. */
public class TaggedCallback {
    public final int kind;
    public final Object target;
    public final Object extra;

    public TaggedCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
