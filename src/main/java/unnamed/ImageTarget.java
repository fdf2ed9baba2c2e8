package unnamed;

/** A target an image is loaded into (see ResourceLoadListener). */
public interface ImageTarget {
}
