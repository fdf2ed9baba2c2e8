// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.concurrent.Executor;

/** An ads signal step that runs on executor. */
public final class BackgroundLoader {
    public final Executor executor;

    public BackgroundLoader(Executor executor) {
        this.executor = executor;
    }
}
