package unnamed;

/** A path that a draw target can draw (Compose Path). */
public interface PathShape {
}
