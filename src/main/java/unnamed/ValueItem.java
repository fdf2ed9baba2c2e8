package unnamed;

/** One value a ValueProcessor collects. */
public interface ValueItem {
}
