/*
 * Receives either a load failure with its exception or the ready resource, each together with its
 * target.
 */
package unnamed;

public interface ResourceLoadListener {
    void onLoadFailed(ImageLoadException imageLoadException, ImageTarget target);

    void onResourceReady(Object resource, ImageTarget target);
}
