// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The callback a mediation adapter reports its load to. */
public interface AdapterCallback {
}
