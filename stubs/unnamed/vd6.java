package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a factory of the r86 ad graph; it makes nothing. */
public class vd6 implements vt7 {
    public vd6(Object a, Object b, Object c, Object d, Object e, int kind) {
    }
}
