// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.Set;

/** A set of ad listeners that actions are sent to; the stand-in SDK raises no ad events, so dispatch delivers nothing. */
public class ListenerSetBase {
    protected final Set listeners;

    public ListenerSetBase(Set set) {
        this.listeners = set;
    }

    protected final void dispatch(Object action) {
    }
}
