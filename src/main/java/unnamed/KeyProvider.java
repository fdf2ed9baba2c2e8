package unnamed;

/** Gives the key of the lazy list item at an index. */
public interface KeyProvider {
}
