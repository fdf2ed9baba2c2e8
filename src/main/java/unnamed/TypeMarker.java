package unnamed;

/** Marker interface of callback types. */
public interface TypeMarker {
}
