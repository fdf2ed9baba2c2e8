package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a factory of the r86 ad graph; it makes nothing. */
public class k86 implements vt7 {
    public k86(Object a) {
    }

    public k86(int kind) {
    }
}
