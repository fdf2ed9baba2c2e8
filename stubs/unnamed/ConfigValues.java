// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Two ads config values read from flags. */
public final class ConfigValues {
    /** The boolean the node holds, or null if it holds none. */
    public static Boolean readBoolean(ConfigNode node) {
        return node.value;
    }

    public Integer primaryValue;
    public Integer secondaryValue;
}
