package unnamed;

/** A colour filter applied while drawing an image (Compose ColorFilter). */
public interface ColorFilterValue {
}
