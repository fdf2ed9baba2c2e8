package unnamed;

/** Marks the screen that a RulerView scrolls when its index strip is touched. */
public interface OnRulerChangeListener {
}
