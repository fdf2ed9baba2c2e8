// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The size mode and dimensions of an ad web view. */
public class ViewSizeSpec {
    public final int mode;
    public final int width;
    public final int height;
    public final int flags;

    public ViewSizeSpec(int mode, int width, int height, int flags) {
        this.mode = mode;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }
}
