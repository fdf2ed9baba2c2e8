package unnamed;

/** An image that a draw target can draw (Compose ImageBitmap). */
public interface ImageData {
}
