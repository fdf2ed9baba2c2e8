package unnamed;

/** Stands in for an ads SDK future listener (the ads SDK is not served): with no ads service it does nothing. */
public class ei6 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ei6(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
