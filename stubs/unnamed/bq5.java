package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a factory of the r86 ad graph; it makes nothing. */
public class bq5 implements vt7 {
    public bq5(Object a, Object b, Object c, int kind) {
    }

    public bq5(Object a, Object b, Object c, int kind, boolean flag) {
    }
}
