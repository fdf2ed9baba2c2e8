// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ads component: its parent graph and its config. */
public class AdComponentImpl implements AdComponent {
    public final Object parent;
    public final Object config;

    public AdComponentImpl(Object parent, Object config) {
        this.parent = parent;
        this.config = config;
    }
}
