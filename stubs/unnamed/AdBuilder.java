// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Builds a loaded ad from the components added to it. */
public interface AdBuilder {
    void addComponent(AdUnitComponent component);

    Object build();
}
