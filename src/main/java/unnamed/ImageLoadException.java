package unnamed;

/** Raised when an image fails to load (see ResourceLoadListener). */
public class ImageLoadException extends Exception {
    /**
     * Keeps only a message, no cause.
     */
    public ImageLoadException(String message) {
        super(message);
    }
}
