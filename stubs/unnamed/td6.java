package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a factory of the r86 ad graph; it makes nothing. */
public class td6 implements vt7 {
    public td6(Object a, Object b, Object c) {
    }

    public td6(Object a, Object b, Object c, int kind) {
    }

    public td6(Object a, Object b, Object c, int kind, boolean flag) {
    }
}
