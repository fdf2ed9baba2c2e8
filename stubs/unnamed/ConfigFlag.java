// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** An ads SDK flag with a number or text value (its default here, as no remote config is loaded). */
public class ConfigFlag extends AdFlag {
    public ConfigFlag(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
