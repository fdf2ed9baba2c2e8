// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.Set;

/** The set of listener bindings of an ad component. */
public class ComponentSet {
    public final Set bindings;

    public ComponentSet(Set bindings) {
        this.bindings = bindings;
    }
}
