package unnamed;

/** Stand-in for an ads SDK internal: reports a name to its callback. */
public class NameReporter {
    /** Hears the name. */
    public interface Callback {
        void onName(String name);
    }

    public final Callback callback;

    public NameReporter(Callback callback) {
        this.callback = callback;
    }
}
