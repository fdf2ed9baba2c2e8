package unnamed;

/** A shared marker object with no state. */
public final class SharedMarker {
}
