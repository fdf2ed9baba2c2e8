package unnamed;

/** Parameters of a key kind that a key creator reads when it makes a new key. */
public abstract class KeyParams {
}
