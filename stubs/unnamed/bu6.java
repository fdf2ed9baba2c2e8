package unnamed;

/** Stands in for an ads SDK load failure (the ads SDK is not served): a code and a message. */
public class bu6 extends Exception {
    public final int code;

    public bu6(int code, String message) {
        super(message);
        this.code = code;
    }
}
