package unnamed;

/** A metadata frame (see TaggedFrame). */
public abstract class Frame {
}
