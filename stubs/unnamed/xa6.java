package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a factory of the r86 ad graph; it makes nothing. */
public class xa6 implements vt7 {
    public xa6(Object a, Object b, int kind) {
    }
}
