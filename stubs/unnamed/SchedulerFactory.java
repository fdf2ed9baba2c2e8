// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A factory of the ads SDK's Dagger graphs without inputs; it makes nothing. */
public final class SchedulerFactory extends ProviderBase {
    public static final SchedulerFactory INSTANCE = new SchedulerFactory();

    private SchedulerFactory() {
        super(new Object[0]);
    }
}
