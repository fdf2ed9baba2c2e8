package unnamed;

/** The result of an effect bound to an observer host. */
public class ScopedEffectResult {
    public final int kind;
    public final ObserverHost host;

    /**
     * Both values are stored as given; host is not checked for null.
     */
    public ScopedEffectResult(int kind, ObserverHost host) {
        this.kind = kind;
        this.host = host;
    }
}
