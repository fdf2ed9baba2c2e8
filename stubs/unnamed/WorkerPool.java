// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** One of the ad SDK's worker pools that listeners run on. */
public final class WorkerPool {
    public final String name;

    public WorkerPool(String name) {
        this.name = name;
    }
}
