// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A command of the ads web view bridge: its kind, the bridge and the command name. */
public class BridgeCommandHandler {
    public final int kind;
    public final Object bridge;
    public final String name;

    public BridgeCommandHandler(int kind, Object bridge, String name) {
        this.kind = kind;
        this.bridge = bridge;
        this.name = name;
    }
}
