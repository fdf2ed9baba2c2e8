// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A string ad signal with its kind (1 or 2). */
public final class AdSignalValue {
    public final String value;
    public final int kind;

    public AdSignalValue(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
