package unnamed;

/** Maps positions in time to positions in a stream. */
public interface SeekMap {
}
