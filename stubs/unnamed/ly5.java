package unnamed;

/** Stands in for an ads SDK app open load callback (the ads SDK is not served): with no ads service it reports nothing. */
public class ly5 {
    public void a(String message) {
    }

    public void zzg() {
    }

    public void zzf(Object error) {
    }
}
