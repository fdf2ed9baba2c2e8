package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a factory of the r86 ad graph; it makes nothing. */
public class qe6 implements vt7 {
    public qe6(Object a, int kind) {
    }
}
