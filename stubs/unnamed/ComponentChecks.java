// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's component checks for values returned by component methods. */
public final class ComponentChecks {
    private ComponentChecks() {
    }

    /** Fails when a component method would return null. */
    public static void requireProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
    }
}
