// Stands in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Two ad signal values. */
public final class ValuePair {
    public Object first;
    public Object second;
}
