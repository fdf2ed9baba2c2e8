package unnamed;

/** A key that a key creator has made. */
public abstract class CreatedKey {
}
