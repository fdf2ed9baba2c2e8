package unnamed;

/** One effect of a fragment transition. */
public class EffectInfo {
    /**
     * Final, so the effect completed at the end is the one given here.
     */
    public final Effect effect;

    public EffectInfo(Effect effect) {
        this.effect = effect;
    }

    /** Finishes its part when the transition completes. */
    public interface Effect {
        void complete(Object controller);
    }
}
