package unnamed;

/** Stands in for an ads SDK mediation adapter callback (the ads SDK is not served): with no ads service it reports nothing. */
public class lx5 {
    public void zzo() {
    }

    public void J(Object error) {
    }

    public void H(int code, String message) {
    }

    public void c(int code) {
    }
}
