// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.Set;

/** A set of ad listeners of one event kind. */
public final class ExposureListenerSet extends ListenerSetBase {
    public ExposureListenerSet(Set set) {
        super(set);
    }
}
