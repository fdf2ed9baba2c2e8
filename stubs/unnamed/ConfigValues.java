// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Two ads config values read from flags. */
public final class ConfigValues {
    public Integer primaryValue;
    public Integer secondaryValue;
}
