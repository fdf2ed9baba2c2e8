package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a factory of the r86 ad graph; it makes nothing. */
public class e86 implements vt7 {
    public e86(Object a, int kind) {
    }

    public e86(Object a, Object b, int kind) {
    }
}
