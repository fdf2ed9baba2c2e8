// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The last active-view state: visibility, when it was taken and the event it came from. */
public final class ActiveViewState {
    public boolean visible;
    public long timestamp;
    public AdStateEvent event;
}
