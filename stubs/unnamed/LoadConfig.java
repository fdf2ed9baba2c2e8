// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The configuration of one ad load; builderFactory makes the ad's builder. */
public class LoadConfig {
    public Object builderFactory;
}
