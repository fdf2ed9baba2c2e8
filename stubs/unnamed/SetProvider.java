// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Dagger's SetFactory: a set made of each member provider's value and each group provider's collection. */
public final class SetProvider implements BindingFactory {
    /** Read by the graph only to load the class. */
    public static int classMarker;
    public final List members;
    public final List groups;

    public SetProvider(List members, List groups) {
        this.members = members;
        this.groups = groups;
    }

    @Override
    public Object get() {
        Set result = new HashSet();
        for (Object member : this.members) {
            result.add(((BindingProvider) member).get());
        }
        for (Object group : this.groups) {
            Object values = ((BindingProvider) group).get();
            // Dagger's SetFactory throws on a null collection or element; this stub skips or keeps
            // them.
            if (values != null) {
                result.addAll((Collection) values);
            }
        }
        return result;
    }
}
