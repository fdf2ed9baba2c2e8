package unnamed;

/** The result of starting an effect; kind says which effect. */
public class EffectResult {
    /**
     * Fixed at construction; it tells which effect was started.
     */
    public final int kind;

    public EffectResult(int kind) {
        this.kind = kind;
    }
}
