package unnamed;

/** The source a SliceSpec takes its slice from. */
public interface SliceSource {
}
