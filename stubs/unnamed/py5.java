package unnamed;

/** Stands in for an ads SDK interstitial load callback (the ads SDK is not served): with no ads service it reports nothing. */
public class py5 {
    public void a(String message) {
    }

    public void zzg() {
    }

    public void zzf(Object error) {
    }
}
