// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.Set;

/** The trace listener bindings of an ad request context. */
public class ContextTrace {
    public final Set entries;

    public ContextTrace(Set entries) {
        this.entries = entries;
    }
}
