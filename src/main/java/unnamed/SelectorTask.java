package unnamed;

/** An observer task joining an effect's source, state and target; kind says which. */
public class SelectorTask {
    public final EffectSource source;
    public final EffectState state;
    public final EffectTarget target;
    public final int kind;

    /**
     * All four values are stored as given; none is checked.
     */
    public SelectorTask(EffectSource source, EffectState state, EffectTarget target, int kind) {
        this.source = source;
        this.state = state;
        this.target = target;
        this.kind = kind;
    }
}
