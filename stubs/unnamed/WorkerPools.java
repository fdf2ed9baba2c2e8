// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's worker pools: primary, secondary and background. */
public final class WorkerPools {
    public static final WorkerPool primary = new WorkerPool("primary");
    public static final WorkerPool secondary = new WorkerPool("secondary");
    public static final WorkerPool background = new WorkerPool("background");

    private WorkerPools() {
    }
}
