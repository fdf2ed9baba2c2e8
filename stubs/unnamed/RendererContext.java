// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A rendering session: its ads component and its render tracker. */
public class RendererContext {
    public AdComponent component;
    public final Tracker tracker = new Tracker();

    /** Records render steps; without the ads SDK nothing is recorded. */
    public static final class Tracker {
        public void record(int step, int state) {
        }
    }
}
