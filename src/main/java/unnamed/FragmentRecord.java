package unnamed;

/** A fragment as recorded in a debug description. */
public class FragmentRecord {
}
