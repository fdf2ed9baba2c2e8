package unnamed;

/** Told when a text selection changes. */
public interface SelectionListener {
}
