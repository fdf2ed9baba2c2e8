package unnamed;

/** Stands in for an ads SDK task on a callback target (the ads SDK is not served); with no ads service it does nothing. */
public class TaggedRunnable implements Runnable {
    public final int kind;
    public final CallbackTarget target;

    public TaggedRunnable(int kind, CallbackTarget target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
