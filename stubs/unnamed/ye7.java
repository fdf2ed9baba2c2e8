package unnamed;

/** Stands in for an ads SDK step listener (the ads SDK is not served): with no ads service it does nothing. */
public class ye7 implements Runnable {
    public final int kind;
    public final Object step;
    public final Object callback;

    public ye7(int kind, Object step, Object callback) {
        this.kind = kind;
        this.step = step;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
