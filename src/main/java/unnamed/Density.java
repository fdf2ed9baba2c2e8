package unnamed;

/** The screen density a shape is drawn at. */
public interface Density {
}
