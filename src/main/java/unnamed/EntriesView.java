package unnamed;

/** The cached view of a multimap's key-value entries. */
public class EntriesView {
}
