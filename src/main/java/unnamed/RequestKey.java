package unnamed;

/** The key half of a RequestPair. */
public interface RequestKey {
}
