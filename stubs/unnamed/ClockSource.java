// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's clock; DEFAULT reads the system clock. */
public class ClockSource {
    public static final ClockSource DEFAULT = new ClockSource();
}
