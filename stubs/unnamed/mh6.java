package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a factory of the r86 ad graph; it makes nothing. */
public class mh6 implements vt7 {
    public mh6(Object a, int kind) {
    }
}
