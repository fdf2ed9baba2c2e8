package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a factory of the r86 ad graph; it makes nothing. */
public class ts6 implements vt7 {
    public ts6(int kind, Object a, Object b, Object c) {
    }
}
