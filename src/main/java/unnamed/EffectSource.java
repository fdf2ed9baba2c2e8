package unnamed;

/** Part of an observed effect (see SelectorTask). */
public interface EffectSource {
}
