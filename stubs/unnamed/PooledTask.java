// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.concurrent.Callable;

/** Makes one pooled JavaScript engine; with no ad service there is none, so it gives null. */
public class PooledTask implements Callable {
    @Override
    public Object call() {
        return null;
    }
}
