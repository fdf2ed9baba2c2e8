package unnamed;

/** Parameters of a key that is made from its parameters alone (no key bytes of its own). */
public class VariantKeyParams extends KeyParams {
}
