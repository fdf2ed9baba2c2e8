// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.Set;

/** The ad view holder: its options, view, web view bridge and state; build makes the component set of the listener bindings. */
public class ViewHolder {
    public Object options;
    public Object view;
    public Object bridge;
    public Object state;

    public ComponentSet build(Set bindings) {
        return new ComponentSet(bindings);
    }
}
