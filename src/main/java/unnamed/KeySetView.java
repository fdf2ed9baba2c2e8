package unnamed;

/** The cached view of a multimap's keys. */
public class KeySetView {
}
